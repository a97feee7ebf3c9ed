/*
 * Implements the app's Room database over nine SQLite tables. The open helper built in
 * createOpenHelper creates all tables on a new file, or runs the five automatic migrations on an
 * older one, and checks each table's columns and indices against the layout listed in
 * onValidateSchema, failing on the first mismatch. The invalidation tracker watches the same nine
 * tables so that DAO observers refresh after writes. DAOs are created lazily, once per database
 * object, and clearAllTables empties every table but keeps the schema.
 */
package de.tv.android.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import de.tv.android.data.broadcasts.BroadcastDao
import de.tv.android.data.broadcasts.BroadcastDao_Impl
import de.tv.android.data.broadcasts.BroadcastPersonsTypeConverter
import de.tv.android.data.channels.ChannelDao
import de.tv.android.data.channels.ChannelDao_Impl
import de.tv.android.data.soccer.data.SoccerCardTypeConverter
import de.tv.android.data.soccer.data.SoccerCompetitionDao
import de.tv.android.data.soccer.data.SoccerCompetitionDao_Impl
import de.tv.android.data.soccer.data.SoccerCompetitionTeamDao
import de.tv.android.data.soccer.data.SoccerCompetitionTeamDao_Impl
import de.tv.android.data.soccer.data.SoccerGameDao
import de.tv.android.data.soccer.data.SoccerGameDao_Impl
import de.tv.android.data.soccer.data.SoccerGoalTypeConverter
import de.tv.android.data.soccer.data.SoccerLineupTypeConverter
import de.tv.android.data.soccer.data.SoccerPenaltyShootoutShotTypeConverter
import de.tv.android.data.soccer.data.SoccerSubstitutionTypeConverter
import de.tv.android.data.soccer.data.SoccerTeamDao
import de.tv.android.data.soccer.data.SoccerTeamDao_Impl

/**
 * Each DAO accessor below returns one shared instance per database object, and each DAO
 * implementation is constructed with this database.
 */
@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION"))
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialization by default. If two threads call
   * competitionsDao() at the same moment, only one SoccerCompetitionDao_Impl is built and both
   * threads get it. The six fields below follow the same pattern.
   */
  private val _soccerCompetitionDao: Lazy<SoccerCompetitionDao> = lazy {
    SoccerCompetitionDao_Impl(this)
  }

  private val _soccerCompetitionTeamDao: Lazy<SoccerCompetitionTeamDao> = lazy {
    SoccerCompetitionTeamDao_Impl(this)
  }

  private val _soccerTeamDao: Lazy<SoccerTeamDao> = lazy {
    SoccerTeamDao_Impl(this)
  }

  /**
   * Of the soccer DAOs, only this one has converters listed in getRequiredTypeConverters, five of
   * them.
   */
  private val _soccerGameDao: Lazy<SoccerGameDao> = lazy {
    SoccerGameDao_Impl(this)
  }

  /**
   * TimestampDao and its implementation are in this package, so neither needs an import.
   */
  private val _timestampDao: Lazy<TimestampDao> = lazy {
    TimestampDao_Impl(this)
  }

  private val _channelDao: Lazy<ChannelDao> = lazy {
    ChannelDao_Impl(this)
  }

  /**
   * This DAO's entry in getRequiredTypeConverters names BroadcastPersonsTypeConverter, and
   * epg_broadcasts keeps persons as a TEXT column.
   */
  private val _broadcastDao: Lazy<BroadcastDao> = lazy {
    BroadcastDao_Impl(this)
  }

  /**
   * Builds the SQLite open helper for this database. A RoomOpenHelper callback that can create,
   * migrate and validate the schema is placed into a SupportSQLiteOpenHelper configuration. That
   * configuration is then handed to the factory carried by the DatabaseConfiguration. Room calls
   * this during setup of the database object.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper
      {
    // The delegate version 6 is the schema version written to the file. It must equal the target
    // of the last step in getAutoMigrations (5 to 6), or an older file could not reach it. The two
    // strings passed after the delegate are the identity hashes that RoomOpenHelper compares with
    // the one stored in room_master_table. The first must equal the value that createAllTables
    // inserts.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(6) {
      // Runs when the file has no schema yet, before onCreate. Every statement uses IF NOT EXISTS.
      // Every column is NOT NULL, so DAO inserts must supply each value except showImageLarge.
      // Each column's name, type, nullability, key position and default must match the expected
      // maps in onValidateSchema, because validation compares the real file against those maps.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // id is the only key column. Because it is declared INTEGER, SQLite makes it an alias of
        // the rowid. There are 29 columns, which matches the capacity of the validation map for
        // this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_competitions` (`id` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `optaCompetitionId` INTEGER NOT NULL, `competitionName` TEXT NOT NULL, `topTeamRelegationCount` INTEGER NOT NULL, `bottomTeamRelegationCount` INTEGER NOT NULL, `topTeamCount` INTEGER NOT NULL, `inStandings` INTEGER NOT NULL, `color` TEXT NOT NULL, `gamedayCount` INTEGER NOT NULL, `bottomTeamCount` INTEGER NOT NULL, `inMyTeam` INTEGER NOT NULL, `groupCount` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `competitionType` TEXT NOT NULL, `position` INTEGER NOT NULL, `rankingHint` TEXT NOT NULL, `gamedayShortTitles` TEXT NOT NULL, `gamedayTitles` TEXT NOT NULL, `earliestGameAt` INTEGER NOT NULL, `latestGameAt` INTEGER NOT NULL, `imageSmallPhoneWhite` TEXT NOT NULL, `imageMediumPhoneGray` TEXT NOT NULL, `imageSmallPhoneGray` TEXT NOT NULL, `imageMediumPhoneWhite` TEXT NOT NULL, `imageLargePhoneGray` TEXT NOT NULL, `imageLargePhoneWhite` TEXT NOT NULL, `inTeamPushes` INTEGER NOT NULL, `inApps` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // This table keys on a TEXT id and also stores teamId without any uniqueness constraint.
        // So the same teamId can appear in several rows as long as each row's id differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_competition_teams` (`id` TEXT NOT NULL, `teamId` TEXT NOT NULL, `competition` TEXT NOT NULL, `name` TEXT NOT NULL, `nickname` TEXT NOT NULL, `shortname` TEXT NOT NULL, `showId` TEXT NOT NULL, `group` TEXT NOT NULL, `goalsGot` INTEGER NOT NULL, `fanCount` INTEGER NOT NULL, `gamesPlayed` INTEGER NOT NULL, `imageMediumPhone` TEXT NOT NULL, `imageLargeTablet` TEXT NOT NULL, `imageMediumTablet` TEXT NOT NULL, `imageSmallTablet` TEXT NOT NULL, `imageSmallPhone` TEXT NOT NULL, `isPlaying` INTEGER NOT NULL, `country` TEXT NOT NULL, `imageLargePhone` TEXT NOT NULL, `points` INTEGER NOT NULL, `goalsShot` INTEGER NOT NULL, `position` INTEGER NOT NULL, `externalId` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `generic` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Non-unique index on competition. onValidateSchema expects exactly this name, column and
        // sort order, so renaming it here alone breaks validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_competition_teams_competition` ON `soccer_competition_teams` (`competition`)")
        // Holds a subset of the columns of soccer_competition_teams. It has no teamId,
        // competition, group, points, goal counts, gamesPlayed, isPlaying, position, externalId or
        // generic column. It has 14 columns in total.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_team` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `nickname` TEXT NOT NULL, `shortname` TEXT NOT NULL, `showId` TEXT NOT NULL, `fanCount` INTEGER NOT NULL, `imageMediumPhone` TEXT NOT NULL, `imageLargeTablet` TEXT NOT NULL, `imageMediumTablet` TEXT NOT NULL, `imageSmallTablet` TEXT NOT NULL, `imageSmallPhone` TEXT NOT NULL, `imageLargePhone` TEXT NOT NULL, `country` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The widest table, at 34 columns. The schema declares no foreign keys, so the database
        // does not check that teamAId or teamBId refers to a stored team. substitutions, goals,
        // penaltyShootout, cards and lineup are plain TEXT columns. The game DAO's five converters
        // are listed in getRequiredTypeConverters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_game` (`id` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `showId` TEXT NOT NULL, `competition` TEXT NOT NULL, `optaCompetitionId` TEXT NOT NULL, `externalId` TEXT NOT NULL, `roundType` TEXT NOT NULL, `teamAId` INTEGER NOT NULL, `teamBId` INTEGER NOT NULL, `teamAPlaceholder` TEXT NOT NULL, `teamBPlaceholder` TEXT NOT NULL, `teamAScore` INTEGER NOT NULL, `teamBScore` INTEGER NOT NULL, `proTeamACheckins` INTEGER NOT NULL, `proTeamBCheckins` INTEGER NOT NULL, `neutralCheckins` INTEGER NOT NULL, `venueName` TEXT NOT NULL, `venueCity` TEXT NOT NULL, `venueUrl` TEXT NOT NULL, `venueAttendance` INTEGER NOT NULL, `venueCapacity` INTEGER NOT NULL, `gameday` INTEGER NOT NULL, `starttime` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `period` TEXT NOT NULL, `substitutions` TEXT NOT NULL, `goals` TEXT NOT NULL, `penaltyShootout` TEXT NOT NULL, `cards` TEXT NOT NULL, `lineup` TEXT NOT NULL, `referee` TEXT NOT NULL, `hasLiveTicker` INTEGER NOT NULL, `hasConferenceTicker` INTEGER NOT NULL, `scoreSuffix` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Composite primary key, so there is at most one row per (competitionId, gameDay) pair.
        // For example, rows for gameDay 3 and gameDay 4 of the same competition can coexist, but a
        // second row for gameDay 3 collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_game_day_partition` (`competitionId` TEXT NOT NULL, `gameDay` INTEGER NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`competitionId`, `gameDay`))")
        // The key order is (competitionId, month) even though month is declared last. That is why
        // onValidateSchema gives month key position 2 while it sits third in the column list.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_game_month_partition` (`competitionId` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, `month` INTEGER NOT NULL, PRIMARY KEY(`competitionId`, `month`))")
        // Two-column table holding one INTEGER timestamp per TEXT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `timestamps` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // 26 columns, all NOT NULL with no defaults. List-like fields such as hashtags,
        // liveStreamTypes and liveProStreamTypes are stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_channels` (`id` TEXT NOT NULL, `inEpg` INTEGER NOT NULL, `image` TEXT NOT NULL, `imageMedium` TEXT NOT NULL, `imageColored` TEXT NOT NULL, `imageColoredMedium` TEXT NOT NULL, `imageColoredLight` TEXT NOT NULL, `imageLarge` TEXT NOT NULL, `imageXlarge` TEXT NOT NULL, `hashtags` TEXT NOT NULL, `facebookFanId` TEXT NOT NULL, `facebookFanUrl` TEXT NOT NULL, `facebookId` TEXT NOT NULL, `facebookUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `twitterAccount` TEXT NOT NULL, `homepage` TEXT NOT NULL, `zattooId` TEXT NOT NULL, `zattooUrl` TEXT NOT NULL, `livetv` INTEGER NOT NULL, `channelNumber` INTEGER NOT NULL, `liveProStreamTypes` TEXT NOT NULL, `liveStreamTypes` TEXT NOT NULL, `isDefaultApps` TEXT NOT NULL, `liveHasDrm` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // There are 24 columns. showImageLarge is the only column in the whole schema with a
        // default, the empty string, so an insert that leaves it out still succeeds.
        // onValidateSchema expects this default written exactly as the SQL literal with its
        // quotes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_broadcasts` (`id` TEXT NOT NULL, `endtime` INTEGER NOT NULL, `starttime` INTEGER NOT NULL, `season` INTEGER NOT NULL, `totalEpisodes` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `episodeTitle` TEXT NOT NULL, `showId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `title` TEXT NOT NULL, `reruntime` TEXT NOT NULL, `channelName` TEXT NOT NULL, `description` TEXT NOT NULL, `images` TEXT NOT NULL, `charakter` TEXT NOT NULL, `category` TEXT NOT NULL, `country` TEXT NOT NULL, `year` TEXT NOT NULL, `isHero` INTEGER NOT NULL, `isTipp` INTEGER NOT NULL, `persons` TEXT NOT NULL, `pagingKey` TEXT NOT NULL, `showImageLarge` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
        // Non-unique index on pagingKey. It is mirrored by the Index that is added before
        // epg_broadcasts is validated.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_broadcasts_pagingKey` ON `epg_broadcasts` (`pagingKey`)")
        // Room's own bookkeeping table. It is absent from dropAllTables, clearAllTables and the
        // invalidation tracker, so destructive migration and table clearing leave it in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps this table at a single row. Recreating the tables
        // therefore overwrites the stored identity hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8fd44022608d9b24c9b9de8f6ff50d9')")
      }

      // Used when Room upgrades destructively instead of migrating. It drops the nine app tables
      // and then notifies each registered callback through onDestructiveMigration. RoomOpenHelper
      // follows this with createAllTables, so the file ends up with an empty current schema.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `soccer_competitions`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_competition_teams`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_team`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_game`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_game_day_partition`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_game_month_partition`")
        db.execSQL("DROP TABLE IF EXISTS `timestamps`")
        db.execSQL("DROP TABLE IF EXISTS `epg_channels`")
        db.execSQL("DROP TABLE IF EXISTS `epg_broadcasts`")
        // mCallbacks holds the callbacks given to the database builder and may be null when none
        // were added. It is read once into a local, so the null check and the loop see the same
        // list.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          // Callbacks run in registration order, and each one sees the database after all nine
          // tables are gone.
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Forwards to the builder's callbacks after createAllTables has run on a new file. A
      // callback can therefore write rows into tables that already exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // The order of steps matters here. First the opened connection is stored in mDatabase, then
      // the invalidation tracker is initialized on it, and only then are callbacks notified. So a
      // callback's onOpen already runs with change tracking in place.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Before any migration runs, removes Room's FTS content-sync triggers from the file. None of
      // the nine tables here is an FTS table.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Left empty because, with no FTS tables or views, there are no sync triggers to recreate
      // after migrating.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the real file against the expected layout, one table at a time in the same order as
      // createAllTables. For each table it builds a TableInfo from the expected columns, foreign
      // keys and indices, and reads the live TableInfo. On the first table that differs it returns
      // a failed result naming it. Only when all nine tables match does it report success.
      // RoomOpenHelper treats a failed result as a fatal error rather than repairing the file.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Initial capacity 29 equals the number of columns in soccer_competitions. Each later
        // block sizes its map to its own table's column count in the same way.
        val _columnsDBSoccerCompetition: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(29)
        // TableInfo.Column takes the name, SQLite type, not-null flag, primary key position,
        // default value and origin, in that order. A key position of 1 marks the first key column
        // and 0 marks a column outside the key. A null default means the column has none.
        _columnsDBSoccerCompetition.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("seasonId", TableInfo.Column("seasonId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("optaCompetitionId", TableInfo.Column("optaCompetitionId",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("competitionName", TableInfo.Column("competitionName",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("topTeamRelegationCount",
            TableInfo.Column("topTeamRelegationCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("bottomTeamRelegationCount",
            TableInfo.Column("bottomTeamRelegationCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("topTeamCount", TableInfo.Column("topTeamCount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("inStandings", TableInfo.Column("inStandings", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("color", TableInfo.Column("color", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("gamedayCount", TableInfo.Column("gamedayCount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("bottomTeamCount", TableInfo.Column("bottomTeamCount",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("inMyTeam", TableInfo.Column("inMyTeam", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("groupCount", TableInfo.Column("groupCount", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("isVisible", TableInfo.Column("isVisible", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("competitionType", TableInfo.Column("competitionType",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("position", TableInfo.Column("position", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("rankingHint", TableInfo.Column("rankingHint", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("gamedayShortTitles",
            TableInfo.Column("gamedayShortTitles", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("gamedayTitles", TableInfo.Column("gamedayTitles", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("earliestGameAt", TableInfo.Column("earliestGameAt",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("latestGameAt", TableInfo.Column("latestGameAt", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("imageSmallPhoneWhite",
            TableInfo.Column("imageSmallPhoneWhite", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("imageMediumPhoneGray",
            TableInfo.Column("imageMediumPhoneGray", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("imageSmallPhoneGray",
            TableInfo.Column("imageSmallPhoneGray", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("imageMediumPhoneWhite",
            TableInfo.Column("imageMediumPhoneWhite", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("imageLargePhoneGray",
            TableInfo.Column("imageLargePhoneGray", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("imageLargePhoneWhite",
            TableInfo.Column("imageLargePhoneWhite", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("inTeamPushes", TableInfo.Column("inTeamPushes", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetition.put("inApps", TableInfo.Column("inApps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets, because soccer_competitions declares no foreign keys and no indices. An
        // extra index on the live table therefore makes the comparison fail.
        val _foreignKeysDBSoccerCompetition: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDBSoccerCompetition: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDBSoccerCompetition: TableInfo = TableInfo("soccer_competitions",
            _columnsDBSoccerCompetition, _foreignKeysDBSoccerCompetition,
            _indicesDBSoccerCompetition)
        // Reads the live columns, foreign keys and indices of soccer_competitions from SQLite's
        // table metadata.
        val _existingDBSoccerCompetition: TableInfo = TableInfo.read(db, "soccer_competitions")
        // Any difference fails the whole validation. That includes a column's name, type,
        // nullability, key position or default, and any change in the index set.
        if (!_infoDBSoccerCompetition.equals(_existingDBSoccerCompetition)) {
          // The message names the table and its entity class, then shows both layouts. trimMargin
          // strips each line up to the bar, so the text reads as the table and class, then
          // Expected: with the expected TableInfo, then Found: with the live one.
          return RoomOpenHelper.ValidationResult(false, """
              |soccer_competitions(de.tv.android.data.soccer.data.DBSoccerCompetition).
              | Expected:
              |""".trimMargin() + _infoDBSoccerCompetition + """
              | Found:
              |""".trimMargin() + _existingDBSoccerCompetition)
        }
        // 25 columns expected for soccer_competition_teams.
        val _columnsDBSoccerCompetitionTeam: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(25)
        // TEXT primary key. Ids in this table are strings, unlike the INTEGER id of
        // soccer_competitions.
        _columnsDBSoccerCompetitionTeam.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("teamId", TableInfo.Column("teamId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("competition", TableInfo.Column("competition", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("shortname", TableInfo.Column("shortname", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("showId", TableInfo.Column("showId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("group", TableInfo.Column("group", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("goalsGot", TableInfo.Column("goalsGot", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("fanCount", TableInfo.Column("fanCount", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("gamesPlayed", TableInfo.Column("gamesPlayed", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("imageMediumPhone",
            TableInfo.Column("imageMediumPhone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("imageLargeTablet",
            TableInfo.Column("imageLargeTablet", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("imageMediumTablet",
            TableInfo.Column("imageMediumTablet", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("imageSmallTablet",
            TableInfo.Column("imageSmallTablet", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("imageSmallPhone", TableInfo.Column("imageSmallPhone",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("isPlaying", TableInfo.Column("isPlaying", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("country", TableInfo.Column("country", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("imageLargePhone", TableInfo.Column("imageLargePhone",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("points", TableInfo.Column("points", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("goalsShot", TableInfo.Column("goalsShot", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("position", TableInfo.Column("position", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("externalId", TableInfo.Column("externalId", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerCompetitionTeam.put("generic", TableInfo.Column("generic", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDBSoccerCompetitionTeam: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        // Capacity 1, for the single index this table is expected to have.
        val _indicesDBSoccerCompetitionTeam: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The expected index uses the name from createAllTables, is not unique, covers competition
        // and sorts ascending. TableInfo compares all four of these.
        _indicesDBSoccerCompetitionTeam.add(TableInfo.Index("index_soccer_competition_teams_competition",
            false, listOf("competition"), listOf("ASC")))
        val _infoDBSoccerCompetitionTeam: TableInfo = TableInfo("soccer_competition_teams",
            _columnsDBSoccerCompetitionTeam, _foreignKeysDBSoccerCompetitionTeam,
            _indicesDBSoccerCompetitionTeam)
        // If the live table lacks the competition index, this comparison fails even when every
        // column matches.
        val _existingDBSoccerCompetitionTeam: TableInfo = TableInfo.read(db, "soccer_competition_teams")
        if (!_infoDBSoccerCompetitionTeam.equals(_existingDBSoccerCompetitionTeam)) {
          return RoomOpenHelper.ValidationResult(false, """
              |soccer_competition_teams(de.tv.android.data.soccer.data.DBSoccerCompetitionTeam).
              | Expected:
              |""".trimMargin() + _infoDBSoccerCompetitionTeam + """
              | Found:
              |""".trimMargin() + _existingDBSoccerCompetitionTeam)
        }
        // 14 columns expected for soccer_team, with no foreign keys and no indices.
        val _columnsDBSoccerTeam: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(14)
        _columnsDBSoccerTeam.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("shortname", TableInfo.Column("shortname", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("showId", TableInfo.Column("showId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("fanCount", TableInfo.Column("fanCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("imageMediumPhone", TableInfo.Column("imageMediumPhone", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("imageLargeTablet", TableInfo.Column("imageLargeTablet", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("imageMediumTablet", TableInfo.Column("imageMediumTablet", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("imageSmallTablet", TableInfo.Column("imageSmallTablet", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("imageSmallPhone", TableInfo.Column("imageSmallPhone", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("imageLargePhone", TableInfo.Column("imageLargePhone", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerTeam.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDBSoccerTeam: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDBSoccerTeam: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDBSoccerTeam: TableInfo = TableInfo("soccer_team", _columnsDBSoccerTeam,
            _foreignKeysDBSoccerTeam, _indicesDBSoccerTeam)
        val _existingDBSoccerTeam: TableInfo = TableInfo.read(db, "soccer_team")
        if (!_infoDBSoccerTeam.equals(_existingDBSoccerTeam)) {
          return RoomOpenHelper.ValidationResult(false, """
              |soccer_team(de.tv.android.data.soccer.data.DBSoccerTeam).
              | Expected:
              |""".trimMargin() + _infoDBSoccerTeam + """
              | Found:
              |""".trimMargin() + _existingDBSoccerTeam)
        }
        // 34 columns expected for soccer_game. The map has to grow whenever a column is added to
        // the CREATE statement.
        val _columnsDBSoccerGame: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(34)
        _columnsDBSoccerGame.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("seasonId", TableInfo.Column("seasonId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("showId", TableInfo.Column("showId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("competition", TableInfo.Column("competition", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("optaCompetitionId", TableInfo.Column("optaCompetitionId", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("externalId", TableInfo.Column("externalId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("roundType", TableInfo.Column("roundType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("teamAId", TableInfo.Column("teamAId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("teamBId", TableInfo.Column("teamBId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("teamAPlaceholder", TableInfo.Column("teamAPlaceholder", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("teamBPlaceholder", TableInfo.Column("teamBPlaceholder", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("teamAScore", TableInfo.Column("teamAScore", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("teamBScore", TableInfo.Column("teamBScore", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("proTeamACheckins", TableInfo.Column("proTeamACheckins", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("proTeamBCheckins", TableInfo.Column("proTeamBCheckins", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("neutralCheckins", TableInfo.Column("neutralCheckins", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("venueName", TableInfo.Column("venueName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("venueCity", TableInfo.Column("venueCity", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("venueUrl", TableInfo.Column("venueUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("venueAttendance", TableInfo.Column("venueAttendance", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("venueCapacity", TableInfo.Column("venueCapacity", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("gameday", TableInfo.Column("gameday", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // starttime and updatedAt are stored as INTEGER and must stay NOT NULL to match the CREATE
        // statement.
        _columnsDBSoccerGame.put("starttime", TableInfo.Column("starttime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("period", TableInfo.Column("period", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("substitutions", TableInfo.Column("substitutions", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("goals", TableInfo.Column("goals", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("penaltyShootout", TableInfo.Column("penaltyShootout", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("cards", TableInfo.Column("cards", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("lineup", TableInfo.Column("lineup", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("referee", TableInfo.Column("referee", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("hasLiveTicker", TableInfo.Column("hasLiveTicker", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("hasConferenceTicker", TableInfo.Column("hasConferenceTicker",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGame.put("scoreSuffix", TableInfo.Column("scoreSuffix", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDBSoccerGame: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDBSoccerGame: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDBSoccerGame: TableInfo = TableInfo("soccer_game", _columnsDBSoccerGame,
            _foreignKeysDBSoccerGame, _indicesDBSoccerGame)
        val _existingDBSoccerGame: TableInfo = TableInfo.read(db, "soccer_game")
        if (!_infoDBSoccerGame.equals(_existingDBSoccerGame)) {
          return RoomOpenHelper.ValidationResult(false, """
              |soccer_game(de.tv.android.data.soccer.data.DBSoccerGame).
              | Expected:
              |""".trimMargin() + _infoDBSoccerGame + """
              | Found:
              |""".trimMargin() + _existingDBSoccerGame)
        }
        // The two partition tables are the only ones with composite keys, so only their blocks use
        // a key position above 1.
        val _columnsDBSoccerGameDayPartition: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        // Key position 1, because competitionId leads the composite key.
        _columnsDBSoccerGameDayPartition.put("competitionId", TableInfo.Column("competitionId",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Key position 2, matching the second column of PRIMARY KEY(competitionId, gameDay).
        _columnsDBSoccerGameDayPartition.put("gameDay", TableInfo.Column("gameDay", "INTEGER", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGameDayPartition.put("fetchedAt", TableInfo.Column("fetchedAt", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDBSoccerGameDayPartition: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesDBSoccerGameDayPartition: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDBSoccerGameDayPartition: TableInfo = TableInfo("soccer_game_day_partition",
            _columnsDBSoccerGameDayPartition, _foreignKeysDBSoccerGameDayPartition,
            _indicesDBSoccerGameDayPartition)
        val _existingDBSoccerGameDayPartition: TableInfo = TableInfo.read(db, "soccer_game_day_partition")
        if (!_infoDBSoccerGameDayPartition.equals(_existingDBSoccerGameDayPartition)) {
          return RoomOpenHelper.ValidationResult(false, """
              |soccer_game_day_partition(de.tv.android.data.soccer.data.DBSoccerGameDayPartition).
              | Expected:
              |""".trimMargin() + _infoDBSoccerGameDayPartition + """
              | Found:
              |""".trimMargin() + _existingDBSoccerGameDayPartition)
        }
        // Same shape as the game-day partition table, with month in place of gameDay.
        val _columnsDBSoccerGameMonthPartition: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsDBSoccerGameMonthPartition.put("competitionId", TableInfo.Column("competitionId",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBSoccerGameMonthPartition.put("fetchedAt", TableInfo.Column("fetchedAt", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // month carries key position 2 although it is added after fetchedAt. Key positions follow
        // the PRIMARY KEY clause, not the order of the columns.
        _columnsDBSoccerGameMonthPartition.put("month", TableInfo.Column("month", "INTEGER", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDBSoccerGameMonthPartition: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesDBSoccerGameMonthPartition: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDBSoccerGameMonthPartition: TableInfo = TableInfo("soccer_game_month_partition",
            _columnsDBSoccerGameMonthPartition, _foreignKeysDBSoccerGameMonthPartition,
            _indicesDBSoccerGameMonthPartition)
        val _existingDBSoccerGameMonthPartition: TableInfo = TableInfo.read(db, "soccer_game_month_partition")
        if (!_infoDBSoccerGameMonthPartition.equals(_existingDBSoccerGameMonthPartition)) {
          return RoomOpenHelper.ValidationResult(false, """
              |soccer_game_month_partition(de.tv.android.data.soccer.data.DBSoccerGameMonthPartition).
              | Expected:
              |""".trimMargin() + _infoDBSoccerGameMonthPartition + """
              | Found:
              |""".trimMargin() + _existingDBSoccerGameMonthPartition)
        }
        // The timestamps table: two columns, with id as its only key column.
        val _columnsTimestampEntry: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(2)
        _columnsTimestampEntry.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimestampEntry.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimestampEntry: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesTimestampEntry: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTimestampEntry: TableInfo = TableInfo("timestamps", _columnsTimestampEntry,
            _foreignKeysTimestampEntry, _indicesTimestampEntry)
        val _existingTimestampEntry: TableInfo = TableInfo.read(db, "timestamps")
        if (!_infoTimestampEntry.equals(_existingTimestampEntry)) {
          return RoomOpenHelper.ValidationResult(false, """
              |timestamps(de.tv.android.data.database.TimestampEntry).
              | Expected:
              |""".trimMargin() + _infoTimestampEntry + """
              | Found:
              |""".trimMargin() + _existingTimestampEntry)
        }
        // 26 columns expected for epg_channels, none with a default.
        val _columnsDBChannel: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(26)
        _columnsDBChannel.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("inEpg", TableInfo.Column("inEpg", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("imageMedium", TableInfo.Column("imageMedium", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("imageColored", TableInfo.Column("imageColored", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("imageColoredMedium", TableInfo.Column("imageColoredMedium", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("imageColoredLight", TableInfo.Column("imageColoredLight", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("imageLarge", TableInfo.Column("imageLarge", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("imageXlarge", TableInfo.Column("imageXlarge", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("hashtags", TableInfo.Column("hashtags", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("facebookFanId", TableInfo.Column("facebookFanId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("facebookFanUrl", TableInfo.Column("facebookFanUrl", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("facebookId", TableInfo.Column("facebookId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("facebookUrl", TableInfo.Column("facebookUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("slug", TableInfo.Column("slug", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("twitterAccount", TableInfo.Column("twitterAccount", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("homepage", TableInfo.Column("homepage", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("zattooId", TableInfo.Column("zattooId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("zattooUrl", TableInfo.Column("zattooUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("livetv", TableInfo.Column("livetv", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("channelNumber", TableInfo.Column("channelNumber", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("liveProStreamTypes", TableInfo.Column("liveProStreamTypes", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("liveStreamTypes", TableInfo.Column("liveStreamTypes", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("isDefaultApps", TableInfo.Column("isDefaultApps", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBChannel.put("liveHasDrm", TableInfo.Column("liveHasDrm", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDBChannel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDBChannel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDBChannel: TableInfo = TableInfo("epg_channels", _columnsDBChannel,
            _foreignKeysDBChannel, _indicesDBChannel)
        val _existingDBChannel: TableInfo = TableInfo.read(db, "epg_channels")
        if (!_infoDBChannel.equals(_existingDBChannel)) {
          return RoomOpenHelper.ValidationResult(false, """
              |epg_channels(de.tv.android.data.channels.DBChannel).
              | Expected:
              |""".trimMargin() + _infoDBChannel + """
              | Found:
              |""".trimMargin() + _existingDBChannel)
        }
        // 24 columns expected for epg_broadcasts.
        val _columnsDBBroadcast: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(24)
        _columnsDBBroadcast.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("endtime", TableInfo.Column("endtime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("starttime", TableInfo.Column("starttime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("season", TableInfo.Column("season", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("totalEpisodes", TableInfo.Column("totalEpisodes", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("episodeNumber", TableInfo.Column("episodeNumber", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("episodeTitle", TableInfo.Column("episodeTitle", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("showId", TableInfo.Column("showId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("reruntime", TableInfo.Column("reruntime", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("channelName", TableInfo.Column("channelName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("images", TableInfo.Column("images", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("charakter", TableInfo.Column("charakter", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("year", TableInfo.Column("year", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("isHero", TableInfo.Column("isHero", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("isTipp", TableInfo.Column("isTipp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("persons", TableInfo.Column("persons", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDBBroadcast.put("pagingKey", TableInfo.Column("pagingKey", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is given as the SQL text with its quotes included. TableInfo compares it
        // with the default string that SQLite reports for the live column.
        _columnsDBBroadcast.put("showImageLarge", TableInfo.Column("showImageLarge", "TEXT", true, 0,
            "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDBBroadcast: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // Capacity 1, for the single pagingKey index.
        val _indicesDBBroadcast: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // Must match the CREATE INDEX statement for pagingKey in createAllTables: same name,
        // non-unique, one ascending column.
        _indicesDBBroadcast.add(TableInfo.Index("index_epg_broadcasts_pagingKey", false,
            listOf("pagingKey"), listOf("ASC")))
        val _infoDBBroadcast: TableInfo = TableInfo("epg_broadcasts", _columnsDBBroadcast,
            _foreignKeysDBBroadcast, _indicesDBBroadcast)
        val _existingDBBroadcast: TableInfo = TableInfo.read(db, "epg_broadcasts")
        if (!_infoDBBroadcast.equals(_existingDBBroadcast)) {
          return RoomOpenHelper.ValidationResult(false, """
              |epg_broadcasts(de.tv.android.data.broadcasts.DBBroadcast).
              | Expected:
              |""".trimMargin() + _infoDBBroadcast + """
              | Found:
              |""".trimMargin() + _existingDBBroadcast)
        }
        // Reached only when all nine tables matched, so no message is needed.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f8fd44022608d9b24c9b9de8f6ff50d9", "600c661feaf1fd34065a08f59ab0b080")
    // The file name comes from the builder, and a null name gives an in-memory database. The
    // callback built above receives the create, upgrade and open events for this file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory is the one chosen in the builder's configuration, so the SQLite implementation
    // is picked outside this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists every table whose writes should notify observers. A table left off this list would not
   * refresh DAO queries that read from it. The two empty maps mean there are no FTS shadow tables
   * and no views to map to underlying tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "soccer_competitions",
        "soccer_competition_teams", "soccer_team", "soccer_game", "soccer_game_day_partition",
        "soccer_game_month_partition", "timestamps", "epg_channels", "epg_broadcasts")
  }

  /**
   * Deletes every row from the nine app tables without dropping them, then reclaims file space.
   * Calling it on the main thread throws through assertNotMainThread unless the builder allowed
   * main-thread queries.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All nine deletes share one transaction. Either every table is emptied or, if any delete
      // throws, none of them is.
      super.beginTransaction()
      // The order of the deletes does not matter, because the schema declares no foreign keys.
      _db.execSQL("DELETE FROM `soccer_competitions`")
      _db.execSQL("DELETE FROM `soccer_competition_teams`")
      _db.execSQL("DELETE FROM `soccer_team`")
      _db.execSQL("DELETE FROM `soccer_game`")
      _db.execSQL("DELETE FROM `soccer_game_day_partition`")
      _db.execSQL("DELETE FROM `soccer_game_month_partition`")
      _db.execSQL("DELETE FROM `timestamps`")
      _db.execSQL("DELETE FROM `epg_channels`")
      _db.execSQL("DELETE FROM `epg_broadcasts`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a delete throws. If setTransactionSuccessful was not reached, the
      // transaction is rolled back.
      super.endTransaction()
      // Forces a full write-ahead log checkpoint so the deletions reach the main file before
      // VACUUM. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open
      // around clearAllTables, this step is skipped and the space is not reclaimed here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes listed for it. SoccerGameDao has five
   * converters, BroadcastDao has one, and the other five DAOs have none.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<
        Class<out Any>, List<Class<out Any>>>()
    _typeConvertersMap.put(SoccerCompetitionDao::class.java, emptyList())
    _typeConvertersMap.put(SoccerCompetitionTeamDao::class.java, emptyList())
    _typeConvertersMap.put(SoccerTeamDao::class.java, emptyList())
    // The five soccer converter classes listed here correspond to the five TEXT columns
    // substitutions, goals, penaltyShootout, cards and lineup in soccer_game.
    _typeConvertersMap.put(SoccerGameDao::class.java, listOf(SoccerSubstitutionTypeConverter::class.java,
        SoccerGoalTypeConverter::class.java, SoccerPenaltyShootoutShotTypeConverter::class.java,
        SoccerCardTypeConverter::class.java, SoccerLineupTypeConverter::class.java))
    _typeConvertersMap.put(TimestampDao::class.java, emptyList())
    _typeConvertersMap.put(ChannelDao::class.java, emptyList())
    _typeConvertersMap.put(BroadcastDao::class.java, listOf(BroadcastPersonsTypeConverter::class.java))
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so none of the five auto migrations requires a spec object from the
   * builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns one migration per version step, from 1 to 2 through 5 to 6. Room chains them by
   * version, so a file at version 3 is upgraded by running 3 to 4, 4 to 5 and 5 to 6 in turn. The
   * last step must end at the delegate version given in createOpenHelper.
   */
  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_5_6_Impl())
    return _autoMigrations
  }

  /**
   * The first call builds the DAO through its lazy field, and later calls return the same
   * instance.
   */
  public override fun competitionsDao(): SoccerCompetitionDao = _soccerCompetitionDao.value

  public override fun competitionTeamsDao(): SoccerCompetitionTeamDao = _soccerCompetitionTeamDao.value

  public override fun teamsDao(): SoccerTeamDao = _soccerTeamDao.value

  public override fun gamesDao(): SoccerGameDao = _soccerGameDao.value

  public override fun timestampDao(): TimestampDao = _timestampDao.value

  public override fun channelsDao(): ChannelDao = _channelDao.value

  /**
   * Same lazy pattern as the accessors above, so one database object never creates a second
   * BroadcastDao.
   */
  public override fun broadcastDao(): BroadcastDao = _broadcastDao.value
}
