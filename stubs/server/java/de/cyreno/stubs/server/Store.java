/*
 * Stand-in for the app's backend REST API (de/cyreno/android/api/CyrenoApi.java and
 * de/cyreno/android/kapi/CyrenoApi.kt). This class holds the data read from stubs/server/data
 * (times there are relative to the day the server starts, in Europe/Berlin) and the state that
 * requests build up while the server runs; it also turns both into the JSON shapes of the app's
 * models in de.cyreno.android.api.models.
 */
package de.cyreno.stubs.server;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

final class Store {
    static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    static final DateTimeFormatter ID_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    final ObjectMapper mapper = new ObjectMapper();
    final String base;
    final ZonedDateTime started = ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.MINUTES);
    final LocalDate today = started.toLocalDate();
    private final AtomicInteger ids = new AtomicInteger(1000);

    // data
    final JsonNode app;
    final JsonNode iap;
    final Map<String, JsonNode> channels = new LinkedHashMap<>();
    final Map<String, JsonNode> shows = new LinkedHashMap<>();
    final List<Bc> broadcasts = new ArrayList<>();
    final Map<String, Bc> broadcastById = new HashMap<>();
    final List<String> top10 = new ArrayList<>();
    final Map<String, JsonNode> competitions = new LinkedHashMap<>();
    final Map<String, JsonNode> teams = new LinkedHashMap<>();
    /** competition team id to {competition id, team id} */
    final Map<String, String[]> compTeams = new LinkedHashMap<>();
    final Map<Long, Game> games = new LinkedHashMap<>();
    final List<JsonNode> news = new ArrayList<>();

    // state
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Map<String, Object>> settings = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, String> devices = new LinkedHashMap<>();
    final Map<String, String[]> pushSubs = new LinkedHashMap<>();
    final Map<String, Purchase> purchases = new LinkedHashMap<>();
    final Map<String, String> tvSessions = new HashMap<>();
    final Map<String, List<Object>> recorded = new LinkedHashMap<>();

    Store(File dataDir, int port) throws IOException {
        base = "http://localhost:" + port + "/";
        app = read(dataDir, "app.json");
        iap = read(dataDir, "iap.json");
        for (JsonNode c : read(dataDir, "channels.json")) channels.put(c.get("id").asText(), c);
        for (JsonNode s : read(dataDir, "shows.json")) shows.put(s.get("id").asText(), s);
        loadSchedule(read(dataDir, "schedule.json"));
        loadSoccer(read(dataDir, "soccer.json"));
        for (JsonNode u : read(dataDir, "users.json")) {
            User user = new User(u.get("id").asText(), u.get("email").asText(), u.get("password").asText(), u.get("screen_name").asText());
            user.firstName = u.path("first_name").asText("");
            user.lastName = u.path("last_name").asText("");
            user.active = u.path("active").asBoolean(true);
            user.deactivated = u.path("deactivated").asBoolean(false);
            user.team = u.path("team").asText("");
            users.put(user.id, user);
        }
        for (Game g : games.values()) {
            for (JsonNode c : g.data.path("comments")) {
                comments.add(new Comment(c.get(0).asText(), g.showId(), c.get(2).asText(), null, g.start.plusMinutes(c.get(1).asInt())));
            }
        }
    }

    private JsonNode read(File dir, String name) throws IOException {
        return mapper.readTree(new File(dir, name));
    }

    private void loadSchedule(JsonNode s) {
        int first = s.get("days").get(0).asInt();
        int last = s.get("days").get(1).asInt();
        s.get("channels").fields().forEachRemaining(e -> {
            JsonNode slots = e.getValue();
            for (int d = first; d <= last; d++) {
                for (int i = 0; i < slots.size(); i++) {
                    JsonNode slot = slots.get(i);
                    ZonedDateTime start = at(d, slot.get(0).asInt());
                    ZonedDateTime end = i + 1 < slots.size() ? at(d, slots.get(i + 1).get(0).asInt()) : at(d + 1, slots.get(0).get(0).asInt());
                    Bc b = new Bc(e.getKey(), slot.get(1).asText(), start, end);
                    String flag = slot.path(2).asText("");
                    b.tipp = flag.equals("tipp");
                    b.hero = flag.equals("hero");
                    int episodes = shows.get(b.showId).path("episodes").asInt(0);
                    if (episodes > 0) b.episode = ((d - first) * 3 + i) % episodes + 1;
                    broadcasts.add(b);
                    broadcastById.put(b.id, b);
                }
            }
        });
        broadcasts.sort(Comparator.comparing((Bc b) -> b.start).thenComparing(b -> channels.get(b.channelId).get("number").asInt()));
        for (JsonNode t : s.get("top10")) top10.add(t.asText());
    }

    private void loadSoccer(JsonNode s) {
        for (JsonNode c : s.get("competitions")) {
            String id = c.get("id").asText();
            competitions.put(id, c);
            c.get("teams").fields().forEachRemaining(e -> compTeams.put(e.getKey(), new String[]{id, e.getValue().asText()}));
        }
        for (JsonNode t : s.get("teams")) teams.put(t.get("id").asText(), t);
        for (JsonNode g : s.get("games")) {
            ZonedDateTime start = g.has("from_start") ? started.plusMinutes(g.get("from_start").asInt()) : at(g.get("day").asInt(), g.get("minute").asInt());
            Game game = new Game(g, start);
            games.put(game.id, game);
            String channel = g.path("channel").asText("");
            for (Bc b : broadcasts) {
                if (b.channelId.equals(channel) && !b.start.isAfter(start) && b.end.isAfter(start)) {
                    game.broadcastId = b.id;
                    b.game = game;
                    break;
                }
            }
        }
        s.get("news").forEach(news::add);
    }

    // ---- time and ids ----

    ZonedDateTime at(int day, int minute) {
        return today.plusDays(day).atStartOfDay().plusMinutes(minute).atZone(ZONE);
    }

    static ZonedDateTime now() {
        // to the second, as iso sends it: a time sent back as since/before meets the stored one
        return ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS);
    }

    static String iso(ZonedDateTime t) {
        return t.withZoneSameInstant(ZONE).format(ISO);
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    synchronized void record(String kind, Object entry) {
        recorded.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
    }

    String image(String kind, String id) {
        return base + "images/" + kind + "/" + id + ".png";
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    Map<String, Object> map(JsonNode node) {
        return mapper.convertValue(node, new TypeReference<LinkedHashMap<String, Object>>() { });
    }

    List<String> strings(JsonNode array) {
        List<String> list = new ArrayList<>();
        array.forEach(n -> list.add(n.asText()));
        return list;
    }

    // ---- TV ----

    Map<String, Object> channelJson(JsonNode c) {
        String id = c.get("id").asText();
        List<String> types = strings(c.path("stream_types"));
        return o("id", id, "in_epg", true, "image", image("channel", id), "image_medium", image("channel", id + "-m"),
                "image_colored", image("channel", id + "-c"), "image_colored_medium", image("channel", id + "-cm"),
                "image_colored_light", image("channel", id + "-cl"), "image_large", image("channel", id + "-l"),
                "image_xlarge", image("channel", id + "-xl"), "hashtags", strings(c.path("hashtags")),
                "name", c.get("name").asText(), "slug", c.get("name").asText().toLowerCase().replace(' ', '-'),
                "livetv", c.path("livetv").asBoolean(), "channel_number", c.get("number").asInt(),
                "live_pro_stream_types", types, "live_stream_types", types, "is_default_apps", List.of(),
                "live_has_drm", c.path("drm").asBoolean());
    }

    /** Shows of the data plus the shows of soccer games, teams and conference tickers. */
    Map<String, Object> showJson(String id) {
        JsonNode s = shows.get(id);
        if (s != null) {
            int trivia = s.path("trivia").size();
            return showJson(id, s.get("title").asText(), s.path("description").asText(""), s.path("category").asText(""),
                    s.path("charakter").asText(""), s.path("country").asText(""), s.path("year").asText(""), trivia);
        }
        if (id.startsWith("game-")) {
            Game g = games.get(parseLong(id.substring(5)));
            if (g != null) return showJson(id, g.title(), "Live match, " + competitions.get(g.competition()).get("name").asText(), "Sports", "Soccer", "DE", String.valueOf(g.start.getYear()), 0);
        }
        if (id.startsWith("team-")) {
            JsonNode t = teams.get(id.substring(5));
            if (t != null) return showJson(id, t.get("name").asText(), "Everything about " + t.get("name").asText(), "Sports", "Soccer", t.path("country").asText(""), "", 0);
        }
        if (id.startsWith("conf-")) {
            String[] p = id.split("-");
            JsonNode c = p.length == 3 ? competitions.get(p[1]) : null;
            if (c != null) return showJson(id, c.get("name").asText() + ": conference", "All games of the match day in one ticker", "Sports", "Soccer", "DE", "", 0);
        }
        return null;
    }

    private Map<String, Object> showJson(String id, String title, String description, String category, String charakter, String country, String year, int news) {
        long count;
        synchronized (this) {
            count = comments.stream().filter(c -> c.showId.equals(id)).count();
        }
        return o("id", id, "hashtags", List.of("#" + id.replace("-", "")), "image", image("show", id), "is_favorite", false,
                "description", description, "slug", id, "title", title, "buzz", (int) count * 10, "comment_count", (int) count,
                "avg_rating", 0.0, "total_ratings", 0, "country", country, "year", year, "homepage", base + "pages/show/" + id,
                "santaclass", "show", "charakter", charakter, "category", category, "title_original", title, "total_news", news,
                "trailer_urls", List.of());
    }

    Map<String, Object> broadcastJson(Bc b) {
        JsonNode s = shows.get(b.showId);
        JsonNode c = channels.get(b.channelId);
        String episodeTitle = b.game != null ? b.game.title() : b.episode > 0 ? "Episode " + b.episode : "";
        return o("id", b.id, "endtime", iso(b.end), "starttime", iso(b.start), "season", s.path("season").asInt(b.episode > 0 ? 1 : 0),
                "total_episodes", s.path("episodes").asInt(0), "duration", (int) Duration.between(b.start, b.end).toMinutes(),
                "episode_number", b.episode, "episode_title", episodeTitle, "show_id", b.showId, "channel_id", b.channelId,
                "title", s.get("title").asText(), "reruntime", "", "channel_name", c.get("name").asText(),
                "description", s.path("description").asText(""), "images", List.of(image("broadcast", b.id)),
                "charakter", s.path("charakter").asText(""), "category", s.path("category").asText(""), "country", s.path("country").asText(""),
                "year", s.path("year").asText(""), "is_hero", b.hero, "is_tipp", b.tipp, "show_image_atv", image("show", b.showId + "-atv"),
                "persons", s.path("persons"));
    }

    List<Map<String, Object>> triviaJson(String showId) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonNode s = shows.get(showId);
        if (s == null) return list;
        int i = 0;
        for (JsonNode t : s.path("trivia")) {
            int id = Math.abs(showId.hashCode() % 100000) * 10 + ++i;
            list.add(o("relative_time", "", "show_id", showId, "title", s.get("title").asText() + ": trivia " + i, "text", t.asText(),
                    "image", image("trivia", String.valueOf(id)), "santaclass", "trivia", "source", "editorial",
                    "published_at", started.toInstant().toEpochMilli(), "news_type", "cf_news", "external_id", "trivia-" + id, "id", id,
                    "absolute_url", base + "pages/trivia/" + id));
        }
        return list;
    }

    // ---- soccer ----

    /** The competition id of "12" or of the app's season key "12-2025". */
    static String competitionKey(String value) {
        int dash = value.indexOf('-');
        return dash > 0 ? value.substring(0, dash) : value;
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    Map<String, Object> competitionJson(JsonNode c) {
        String id = c.get("id").asText();
        ZonedDateTime earliest = null;
        ZonedDateTime latest = null;
        for (Game g : games.values()) {
            if (!g.competition().equals(id)) continue;
            if (earliest == null || g.start.isBefore(earliest)) earliest = g.start;
            if (latest == null || g.start.isAfter(latest)) latest = g.start;
        }
        Map<String, String> titles = new LinkedHashMap<>();
        Map<String, String> shortTitles = new LinkedHashMap<>();
        for (int d = 1; d <= c.get("gamedays").asInt(); d++) {
            JsonNode round = c.path("round_titles").path(d - 1);
            titles.put(String.valueOf(d), round.isMissingNode() ? "Match day " + d : round.asText());
            shortTitles.put(String.valueOf(d), round.isMissingNode() ? "MD " + d : round.asText().substring(0, 1) + d);
        }
        boolean league = "league".equals(c.get("type").asText());
        return o("id", c.get("id").asInt(), "season_id", c.get("season").asInt(), "opta_competition_id", 100 + c.get("id").asInt(),
                "competition_name", c.get("name").asText(), "top_team_relegation_count", c.path("top_relegation").asInt(0),
                "bottom_team_relegation_count", c.path("bottom_relegation").asInt(0), "top_team_count", c.path("top").asInt(0),
                "in_standings", league, "color", c.get("color").asText(), "gameday_count", c.get("gamedays").asInt(),
                "bottom_team_count", c.path("bottom").asInt(0), "in_my_team", true, "group_count", 0, "is_visible", true,
                "competition_type", c.get("type").asText(), "position", c.get("position").asInt(), "ranking_hint", c.get("ranking_hint").asText(),
                "gameday_short_titles", shortTitles, "gameday_titles", titles,
                "earliest_game_at", iso(earliest == null ? started : earliest), "latest_game_at", iso(latest == null ? started : latest),
                "image_small_phone_white", image("competition", id + "-sw"), "image_medium_phone_gray", image("competition", id + "-mg"),
                "image_small_phone_gray", image("competition", id + "-sg"), "image_medium_phone_white", image("competition", id + "-mw"),
                "image_large_phone_gray", image("competition", id + "-lg"), "image_large_phone_white", image("competition", id + "-lw"),
                "in_team_pushes", true, "in_apps", List.of("tal-android"));
    }

    int fans(String teamId) {
        int fans = teams.get(teamId).path("fans").asInt(0);
        synchronized (this) {
            for (User u : users.values()) if (teamId.equals(u.team)) fans++;
        }
        return fans;
    }

    Map<String, Object> teamJson(JsonNode t) {
        String id = t.get("id").asText();
        return teamFields(o("id", id), t, id);
    }

    private Map<String, Object> teamFields(Map<String, Object> m, JsonNode t, String teamId) {
        m.putAll(o("name", t.get("name").asText(), "nickname", t.get("nickname").asText(), "shortname", t.get("shortname").asText(),
                "show_id", "team-" + teamId, "fan_count", fans(teamId),
                "image_medium_phone", image("team", teamId + "-mp"), "image_large_tablet", image("team", teamId + "-lt"),
                "image_medium_tablet", image("team", teamId + "-mt"), "image_small_tablet", image("team", teamId + "-st"),
                "image_small_phone", image("team", teamId + "-sp"), "image_large_phone", image("team", teamId + "-lp"),
                "country", t.path("country").asText(""), "updated_at", iso(started)));
        return m;
    }

    /** The competition team with its table row, computed from the games finished by now. */
    Map<String, Object> competitionTeamJson(String id, ZonedDateTime now) {
        String[] ct = compTeams.get(id);
        JsonNode t = teams.get(ct[1]);
        List<String> order = table(ct[0], now);
        int[] row = tableRow(id, now);
        boolean playing = games.values().stream().anyMatch(g -> g.involves(id) && g.running(now));
        Map<String, Object> m = o("id", id, "team_id", ct[1], "competition", ct[0]);
        teamFields(m, t, ct[1]);
        m.remove("updated_at");
        m.putAll(o("group", "", "goals_got", row[3], "games_played", row[0], "is_playing", playing, "points", row[1], "goals_shot", row[2],
                "position", order.indexOf(id) + 1, "external_id", "ct" + id, "updated_at", iso(now.truncatedTo(ChronoUnit.MINUTES)), "generic", false));
        return m;
    }

    /** games played, points, goals shot, goals got */
    int[] tableRow(String compTeamId, ZonedDateTime now) {
        int[] row = new int[4];
        for (Game g : games.values()) {
            if (!g.involves(compTeamId) || !g.finished(now)) continue;
            int[] score = g.score(now);
            boolean a = g.a().equals(compTeamId);
            int own = a ? score[0] : score[1];
            int other = a ? score[1] : score[0];
            row[0]++;
            row[1] += own > other ? 3 : own == other ? 1 : 0;
            row[2] += own;
            row[3] += other;
        }
        return row;
    }

    List<String> table(String competitionId, ZonedDateTime now) {
        List<String> ids = new ArrayList<>();
        compTeams.forEach((id, ct) -> {
            if (ct[0].equals(competitionId)) ids.add(id);
        });
        Map<String, int[]> rows = new HashMap<>();
        for (String id : ids) rows.put(id, tableRow(id, now));
        ids.sort(Comparator.comparingInt((String id) -> -rows.get(id)[1])
                .thenComparingInt(id -> rows.get(id)[3] - rows.get(id)[2])
                .thenComparingInt(id -> -rows.get(id)[2])
                .thenComparing(id -> teams.get(compTeams.get(id)[1]).get("name").asText()));
        return ids;
    }

    /** Competition team ids for a team id or a competition team id. */
    Set<String> compTeamIds(String id) {
        Set<String> ids = new TreeSet<>();
        if (compTeams.containsKey(id)) ids.add(id);
        compTeams.forEach((ctId, ct) -> {
            if (ct[1].equals(id)) ids.add(ctId);
        });
        return ids;
    }

    Map<String, Object> newsJson(JsonNode n) {
        int id = n.get("id").asInt();
        ZonedDateTime published = at(n.get("day").asInt(), n.get("minute").asInt());
        boolean video = n.path("video").asBoolean();
        String teaser = n.get("teaser").asText();
        return o("id", id, "body_html", "<p><b>" + teaser + "</b></p><p>" + n.get("title").asText() + ". More in the full article.</p>",
                "external_id", "news-" + id, "klass", video ? "video" : "article", "image_url", image("news", id + "-l"),
                "image_small_url", image("news", id + "-s"), "published_at", iso(published), "teaser", teaser, "title", n.get("title").asText(),
                "updated_at", iso(published), "video_sources", video ? List.of(o("bitrate", 1200, "resolution_height", 360, "resolution_width", 640,
                        "url", base + "streams/news-" + id + ".m3u8")) : List.of(),
                "title_short", n.path("short").asText(n.get("title").asText()), "landingpage_url", base + "pages/news/" + id,
                "source_icon_url", image("source", "editorial"));
    }

    ZonedDateTime newsTime(JsonNode n) {
        return at(n.get("day").asInt(), n.get("minute").asInt());
    }

    // ---- users and plans ----

    synchronized User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    Map<String, Object> userInfoJson(User u) {
        return o("id", u.id, "last_name", u.lastName, "first_name", u.firstName, "bio", "", "screen_name", u.screenName,
                "avatar", u.avatar, "email", u.email, "login", u.email, "feature_livetv_enabled", true, "favorite_soccer_team_id", u.team,
                "facebook_token", "", "force_password_change", false, "has_sso_enabled", false, "usertype", "SD");
    }

    Map<String, Object> commentJson(Comment c) {
        User u = users.get(c.userId);
        String name = u == null ? "Guest" : u.screenName;
        String avatar = u == null || u.avatar.isEmpty() ? image("avatar", "default") : u.avatar;
        int replies;
        synchronized (this) {
            replies = (int) comments.stream().filter(r -> c.id.equals(r.parentId)).count();
        }
        return o("id", c.id, "extra", Map.of(), "related_users", c.relatedUsers, "show_id", c.showId, "id_tw", "",
                "in_reply_to_id", c.parentId == null ? "" : c.parentId, "text", c.text, "created_at", iso(c.created),
                "updated_at", iso(c.created), "santaclass", "comment", "subclass", "", "source", "CC", "downvotes", 0,
                "reply_count", replies, "user", o("user_id", c.userId, "screen_name", name, "image", avatar, "source", "CC",
                        "is_verified", false, "user_id_tw", ""), "show_slug", c.showId, "absolute_url", base + "pages/comment/" + c.id,
                "upvotes", 0, "app", "tal", "posted_to", List.of());
    }

    JsonNode plan(String id) {
        for (JsonNode p : iap.get("plans")) if (p.get("id").asText().equals(id)) return p;
        return null;
    }

    JsonNode product(String idOrExternalId) {
        for (JsonNode p : iap.get("products")) {
            if (p.get("external_id").asText().equals(idOrExternalId) || p.get("id").asText().equals(idOrExternalId)) return p;
        }
        return null;
    }

    /** Saved purchases of this device or this user that are ready and not expired. */
    synchronized List<Purchase> activePurchases(String deviceUuid, User user, ZonedDateTime now) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : purchases.values()) {
            boolean mine = (deviceUuid != null && deviceUuid.equals(p.deviceUuid)) || (user != null && user.id.equals(p.userId));
            if (mine && "ready".equals(p.state) && p.expires.isAfter(now)) list.add(p);
        }
        return list;
    }

    Set<String> activePlans(String deviceUuid, User user, ZonedDateTime now) {
        Set<String> plans = new TreeSet<>();
        for (Purchase p : activePurchases(deviceUuid, user, now)) plans.add(product(p.productId).get("plan_id").asText());
        return plans;
    }

    // ---- value classes ----

    final class Bc {
        final String id;
        final String channelId;
        final String showId;
        final ZonedDateTime start;
        final ZonedDateTime end;
        boolean tipp;
        boolean hero;
        int episode;
        Game game;

        Bc(String channelId, String showId, ZonedDateTime start, ZonedDateTime end) {
            this.id = channelId + "_" + start.format(ID_TIME);
            this.channelId = channelId;
            this.showId = showId;
            this.start = start;
            this.end = end;
        }
    }

    static final class User {
        final String id;
        String email;
        String password;
        String screenName;
        String firstName = "";
        String lastName = "";
        String team = "";
        String avatar = "";
        boolean active;
        boolean deactivated;
        final Map<String, byte[]> avatars = new HashMap<>();

        User(String id, String email, String password, String screenName) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.screenName = screenName;
        }
    }

    static final class Session {
        final String key;
        final String userId;
        final ZonedDateTime expiry;

        Session(String key, String userId, ZonedDateTime expiry) {
            this.key = key;
            this.userId = userId;
            this.expiry = expiry;
        }
    }

    final class Comment {
        final String id = newId();
        final String userId;
        final String showId;
        final String text;
        final String parentId;
        final ZonedDateTime created;
        List<Map<String, Object>> relatedUsers = List.of();

        Comment(String userId, String showId, String text, String parentId, ZonedDateTime created) {
            this.userId = userId;
            this.showId = showId;
            this.text = text;
            this.parentId = parentId;
            this.created = created;
        }
    }

    static final class Purchase {
        String id;
        String secret;
        String productId;
        String externalId;
        String receipt;
        String deviceUuid;
        String userId;
        String state;
        ZonedDateTime purchased;
        ZonedDateTime expires;
    }

    /** A soccer game of the data; its state (period, score, events) follows the clock. */
    final class Game {
        final JsonNode data;
        final long id;
        final ZonedDateTime start;
        String broadcastId;
        /** check-ins by user id: 0 neutral, else the competition team id voted for */
        final Map<String, Integer> checkins = new HashMap<>();

        Game(JsonNode data, ZonedDateTime start) {
            this.data = data;
            this.id = data.get("id").asLong();
            this.start = start;
        }

        String a() {
            return data.get("a").asText();
        }

        String b() {
            return data.get("b").asText();
        }

        String competition() {
            return data.get("competition").asText();
        }

        String showId() {
            return "game-" + id;
        }

        boolean extra() {
            return data.path("extra").asBoolean();
        }

        boolean involves(String compTeamId) {
            return a().equals(compTeamId) || b().equals(compTeamId);
        }

        String teamName(String compTeamId) {
            return teams.get(compTeams.get(compTeamId)[1]).get("name").asText();
        }

        String title() {
            return teamName(a()) + " vs " + teamName(b());
        }

        long elapsed(ZonedDateTime now) {
            return ChronoUnit.MINUTES.between(start, now);
        }

        ZonedDateTime end() {
            return start.plusMinutes(extra() ? 150 : 105);
        }

        boolean finished(ZonedDateTime now) {
            return !now.isBefore(end());
        }

        boolean running(ZonedDateTime now) {
            return !now.isBefore(start) && !finished(now);
        }

        /** Real minutes after kick-off at which the event of a match minute happens (15 minutes half-time). */
        int real(int minute) {
            return minute <= 45 ? minute : minute + 15;
        }

        boolean seen(int minute, ZonedDateTime now) {
            return real(minute) <= elapsed(now);
        }

        String period(ZonedDateTime now) {
            long e = elapsed(now);
            if (e < 0) return "PreMatch";
            if (e < 45) return "FirstHalf";
            if (e < 60) return "HalfTime";
            if (e < 105) return "SecondHalf";
            if (!extra()) return "FullTime";
            if (e < 120) return "ExtraFirstHalf";
            if (e < 135) return "ExtraSecondHalf";
            if (e < 150) return data.has("shootout") ? "ShootOut" : "ExtraSecondHalf";
            return "FullTime";
        }

        static String periodOf(int minute) {
            return minute <= 45 ? "FirstHalf" : minute <= 90 ? "SecondHalf" : minute <= 105 ? "ExtraFirstHalf" : "ExtraSecondHalf";
        }

        String player(String side, int number) {
            JsonNode team = teams.get(compTeams.get(side.equals("a") ? a() : b())[1]);
            for (JsonNode p : team.get("players")) {
                String s = p.asText();
                if (s.startsWith(number + " ")) return s.substring(s.indexOf(' ') + 1);
            }
            return "#" + number;
        }

        int[] score(ZonedDateTime now) {
            int[] score = new int[2];
            for (JsonNode g : data.path("goals")) {
                if (seen(g.get(1).asInt(), now)) score[g.get(0).asText().equals("a") ? 0 : 1]++;
            }
            return score;
        }

        Map<String, Object> json(ZonedDateTime now) {
            Map<String, List<Object>> goals = sides();
            int[] score = new int[2];
            for (JsonNode g : data.path("goals")) {
                int minute = g.get(1).asInt();
                if (!seen(minute, now)) continue;
                String side = g.get(0).asText();
                String type = g.get(3).asText();
                score[side.equals("a") ? 0 : 1]++;
                String scorerSide = type.equals("Own") ? (side.equals("a") ? "b" : "a") : side;
                goals.get(side).add(o("period", periodOf(minute), "player", player(scorerSide, g.get(2).asInt()),
                        "score", score[0] + ":" + score[1], "time", String.valueOf(minute), "type", type));
            }
            Map<String, List<Object>> cards = sides();
            for (JsonNode c : data.path("cards")) {
                int minute = c.get(1).asInt();
                if (!seen(minute, now)) continue;
                String type = c.get(3).asText();
                cards.get(c.get(0).asText()).add(o("period", periodOf(minute), "card_type", type, "player", player(c.get(0).asText(), c.get(2).asInt()),
                        "reason", c.get(4).asText(), "time", String.valueOf(minute), "card", type.equals("Yellow") ? "Yellow" : "Red"));
            }
            Map<String, List<Object>> subs = sides();
            for (JsonNode s : data.path("subs")) {
                int minute = s.get(1).asInt();
                if (!seen(minute, now)) continue;
                String side = s.get(0).asText();
                subs.get(side).add(o("reason", s.get(4).asText(), "player_out", player(side, s.get(2).asInt()),
                        "player_in", player(side, s.get(3).asInt()), "time", String.valueOf(minute)));
            }
            Map<String, List<Object>> shootout = sides();
            boolean shootoutSeen = data.has("shootout") && elapsed(now) >= 135;
            if (shootoutSeen) {
                for (JsonNode s : data.get("shootout")) {
                    shootout.get(s.get(0).asText()).add(o("player", player(s.get(0).asText(), s.get(1).asInt()), "outcome", s.get(2).asText()));
                }
            }
            Map<String, List<Object>> lineup = sides();
            if (elapsed(now) >= -60) {
                for (String side : List.of("a", "b")) {
                    JsonNode players = teams.get(compTeams.get(side.equals("a") ? a() : b())[1]).get("players");
                    for (int i = 0; i < players.size(); i++) {
                        String p = players.get(i).asText();
                        String position = i == 0 || i == 11 ? "Goalkeeper" : i <= 4 ? "Defender" : i <= 8 || i == 12 ? "Midfielder" : "Striker";
                        lineup.get(side).add(o("status", i < 11 ? "Start" : "Sub", "position", position,
                                "shirt_number", p.substring(0, p.indexOf(' ')), "player", p.substring(p.indexOf(' ') + 1)));
                    }
                }
            }
            int pro = 0;
            int proB = 0;
            int neutral = 0;
            synchronized (Store.this) {
                for (int v : checkins.values()) {
                    if (v == 0) neutral++;
                    else if (String.valueOf(v).equals(a())) pro++;
                    else proB++;
                }
            }
            String period = period(now);
            boolean over = period.equals("FullTime");
            String suffix = over && shootoutSeen ? "pen." : over && extra() ? "a.e.t." : "";
            JsonNode venue = data.get("venue");
            JsonNode competition = competitions.get(competition());
            ZonedDateTime updated = running(now) ? now.truncatedTo(ChronoUnit.MINUTES) : over ? end() : started;
            return o("id", id, "season_id", competition.get("season").asInt(), "show_id", showId(), "competition", competition(),
                    "opta_competition_id", String.valueOf(100 + competition.get("id").asInt()), "external_id", "g" + id,
                    "round_type", "league".equals(competition.get("type").asText()) ? "Round" : "Knockout",
                    "team_A_id", Integer.parseInt(a()), "team_B_id", Integer.parseInt(b()), "team_A_placeholder", "", "team_B_placeholder", "",
                    "team_A_score", score[0], "team_B_score", score[1], "pro_team_A_checkins", pro, "pro_team_B_checkins", proB,
                    "neutral_checkins", neutral, "venue_name", venue.get(0).asText(), "venue_city", venue.get(1).asText(), "venue_url", "",
                    "venue_attendance", elapsed(now) >= 0 ? venue.get(3).asInt() : 0, "venue_capacity", venue.get(2).asInt(),
                    "gameday", data.get("gameday").asInt(), "starttime", iso(start), "updated_at", iso(updated), "period", period,
                    "substitutions", wrap(subs), "goals", wrap(goals), "penalty_shootout", wrap(shootout), "cards", wrap(cards),
                    "lineup", wrap(lineup), "referee", data.path("referee").asText(""), "has_live_ticker", true,
                    "has_conference_ticker", data.path("conference").asBoolean(), "score_suffix", suffix);
        }

        /** Ticker messages (shaped as comments) generated from the game's events and ticker lines, up to now. */
        List<Map<String, Object>> ticker(String showId, ZonedDateTime now, boolean conference) {
            List<Object[]> events = new ArrayList<>();
            events.add(new Object[]{0, "Anpfiff", "Kick-off", "The game is under way."});
            int[] score = new int[2];
            for (JsonNode g : data.path("goals")) {
                String side = g.get(0).asText();
                score[side.equals("a") ? 0 : 1]++;
                String type = g.get(3).asText();
                String scorerSide = type.equals("Own") ? (side.equals("a") ? "b" : "a") : side;
                String subclass = type.equals("Own") ? "Eigentor" : type.equals("Penalty") ? "Elfmetertor" : "Tor";
                events.add(new Object[]{g.get(1).asInt(), subclass, "Goal " + score[0] + ":" + score[1],
                        player(scorerSide, g.get(2).asInt()) + " scores for " + teamName(side.equals("a") ? a() : b()) + "."});
            }
            for (JsonNode c : data.path("cards")) {
                String type = c.get(3).asText();
                String subclass = type.equals("Yellow") ? "Gelbe Karte" : type.equals("SecondYellow") ? "Gelb-Rote Karte" : "Rote Karte";
                events.add(new Object[]{c.get(1).asInt(), subclass, "Card", player(c.get(0).asText(), c.get(2).asInt()) + " is booked: " + c.get(4).asText() + "."});
            }
            for (JsonNode s : data.path("subs")) {
                String side = s.get(0).asText();
                events.add(new Object[]{s.get(1).asInt(), "Auswechslung", "Substitution",
                        player(side, s.get(3).asInt()) + " comes on for " + player(side, s.get(2).asInt()) + "."});
            }
            for (JsonNode t : data.path("ticker")) events.add(new Object[]{t.get(0).asInt(), "Kommentar", "", t.get(1).asText()});
            events.add(new Object[]{45, "Halbzeit", "Half-time", "The referee blows for half-time."});
            events.add(new Object[]{extra() ? 120 : 90, "Abpfiff", "Full-time", "The game is over."});
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < events.size(); i++) {
                Object[] e = events.get(i);
                int minute = (Integer) e[0];
                if (!seen(minute, now)) continue;
                String title = conference ? title() + ((String) e[2]).replaceFirst("^(?=.)", ": ") : (String) e[2];
                ZonedDateTime created = start.plusMinutes(real(minute)).plusSeconds(i);
                list.add(o("id", "t" + id + "-" + i, "extra", o("time", String.valueOf(minute), "title", title), "related_users", List.of(),
                        "show_id", showId, "id_tw", "", "in_reply_to_id", "", "text", e[3], "created_at", iso(created), "updated_at", iso(created),
                        "santaclass", "ticker", "subclass", e[1], "source", "CC", "downvotes", 0, "reply_count", 0,
                        "user", o("user_id", "ticker", "screen_name", "Live ticker", "image", image("avatar", "ticker"), "source", "CC",
                                "is_verified", true, "user_id_tw", ""), "show_slug", showId, "absolute_url", base + "pages/ticker/" + id + "-" + i,
                        "upvotes", 0, "app", "tal", "posted_to", List.of()));
            }
            return list;
        }

        private Map<String, List<Object>> sides() {
            Map<String, List<Object>> m = new LinkedHashMap<>();
            m.put("a", new ArrayList<>());
            m.put("b", new ArrayList<>());
            return m;
        }

        private Map<String, Object> wrap(Map<String, List<Object>> sides) {
            return o("team_A", sides.get("a"), "team_B", sides.get("b"));
        }
    }

    static <T> List<T> limit(List<T> list, int n) {
        return list.size() <= n ? list : new ArrayList<>(list.subList(0, n));
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
