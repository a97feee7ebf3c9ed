/*
 * Shows one soccer game as a screen with a score header and swipeable tabs: overview, news, an
 * optional live ticker, an optional conference ticker and comments. The game and its two teams
 * come from intent extras that addIntentExtras writes. setupTabs builds the ordered page list that
 * the pager callbacks read. Coroutine collectors keep the title, TV data and options menu in step
 * with the view model while the screen is started. Comment writing is handed to a presenter that
 * setupTabs creates and that sits on the user event bus between onStart and onStop, so setupTabs
 * must run before onStart. The toolbar push icon runs through the notification view model, which
 * asks before a team push is switched off.
 */
package de.cyreno.android.common.soccer.detail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ComponentActivity
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import de.cyreno.android.api.models.Comment
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.app.RepositoriesImpl
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.cast.controller.onCreateCastMenu
import de.cyreno.android.common.comments.data.NewComment
import de.cyreno.android.common.comments.user.CommentCreationPresenter
import de.cyreno.android.common.comments.user.CommentCreationPresenterDelegate
import de.cyreno.android.common.comments.user.NewCommentListener
import de.cyreno.android.common.comments.user.UserCommentStreamFragment
import de.cyreno.android.common.databinding.SoccerTeamScoreBinding
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer
import de.cyreno.android.common.notification.DeviceNotificationPermission
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.NotificationPermission
import de.cyreno.android.common.notification.NotificationToolbarIconViewModel
import de.cyreno.android.common.notification.displayNotificationsBlockedDialog
import de.cyreno.android.common.notification.push.SoccerTeamPushNotifiable
import de.cyreno.android.common.soccer.news.NewsFragment
import de.cyreno.android.common.soccer.ticker.SoccerTickerFragment
import de.cyreno.android.common.soccer.ui.SoccerTabbedHeaderActivity
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.R
import de.tv.android.tracking.TrackingEvent
import de.tv.android.tracking.createScreenViewEvent
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Fills the tabbed header base class with pages, a header view and a toolbar menu, and acts as
 * comment presenter, detail click listener and notification callback.
 */
class SoccerGameDetailActivity : SoccerTabbedHeaderActivity(),
                                 CommentCreationPresenter,
                                 OnSoccerDetailItemClickedListener,
                                 NotificationPermission,
                                 NotificationToolbarIconViewModel.Callbacks {

    /**
     * Each tab is a page object; the pager asks it for a new fragment each time, and a null
     * impression event means nothing is tracked.
     */
    interface ContentPage {
        val title: String

        fun createFragment(): Fragment

        fun createScreenImpressionEvent(): TrackingEvent?
    }

    inner class NewsPage : ContentPage {
        override val title: String get() = getString(R.string.title_news_video)

        override fun createFragment(): Fragment {
            return NewsFragment.create(null, game, null)
        }

        override fun createScreenImpressionEvent(): TrackingEvent? {
            return createScreenViewEvent(NewsFragment::class.java)
        }
    }

    inner class LiveTickerPage : ContentPage {
        override val title: String get() = getString(R.string.title_soccer_game_ticker)

        override fun createFragment(): Fragment {
            // The single-game ticker and the conference ticker differ only in this flag, and both
            // send the same screen view event.
            return SoccerTickerFragment.create(game, teamA, teamB, false)
        }

        override fun createScreenImpressionEvent(): TrackingEvent? {
            return createScreenViewEvent(SoccerTickerFragment::class.java)
        }
    }

    inner class ConferenceTickerPage : ContentPage {
        override val title: String get() = getString(R.string.title_soccer_game_conference_ticker)

        override fun createFragment(): Fragment {
            return SoccerTickerFragment.create(game, teamA, teamB, true)
        }

        override fun createScreenImpressionEvent(): TrackingEvent? {
            return createScreenViewEvent(SoccerTickerFragment::class.java)
        }
    }

    inner class OverviewPage : ContentPage {
        override val title: String get() = getString(R.string.title_soccer_game_overview)

        override fun createFragment(): Fragment {
            return SoccerGameDetailOverviewFragment.newInstance(game, teamA, teamB)
        }

        override fun createScreenImpressionEvent(): TrackingEvent? {
            return createScreenViewEvent(SoccerGameDetailOverviewFragment::class.java)
        }
    }

    inner class CommentsPage : ContentPage {
        override val title: String get() = getString(R.string.title_soccer_game_comments)

        override fun createFragment(): Fragment {
            val showId = game.showId
            // The comment stream reads the show id from its arguments
            return UserCommentStreamFragment().apply {
                arguments = Bundle().apply { putString("showId", showId) }
            }
        }

        override fun createScreenImpressionEvent(): TrackingEvent? {
            return createScreenViewEvent(UserCommentStreamFragment::class.java)
        }
    }

    /**
     * The list order is the tab order; the pager callbacks, the page listener, onStart and
     * onShowAllNewsSelected all index into it by pager position.
     */
    val contentPages: ArrayList<ContentPage> = arrayListOf()

    /**
     * The factory reads game and teams from the intent, so the view model can only be reached
     * after the extras are present.
     */
    internal val viewModel: SoccerGameDetailViewModel by viewModels {
        SoccerGameDetailViewModel.Factory(application, game, teamA, teamB)
    }

    lateinit var creationPresenter: CommentCreationPresenterDelegate
    lateinit var actingUser: ActingUser

    /**
     * Each read parses the extra again; a missing extra throws IllegalStateException through
     * error(), which ends the screen at the first use.
     */
    internal val game: SoccerGame
        get() = IntentCompat.getParcelableExtra(intent, "soccerGame", SoccerGame::class.java)
            ?: error("SoccerGameDetailActivity was created without game data")

    internal val teamA: SoccerCompetitionTeam
        get() = IntentCompat.getParcelableExtra(intent, "soccerTeamA", SoccerCompetitionTeam::class.java)
            ?: error("SoccerGameDetailActivity was created without teamA data")

    internal val teamB: SoccerCompetitionTeam
        get() = IntentCompat.getParcelableExtra(intent, "soccerTeamB", SoccerCompetitionTeam::class.java)
            ?: error("SoccerGameDetailActivity was created without teamB data")

    /**
     * The menu reads this only in onCreateOptionsMenu, so a value assigned later takes effect only
     * once the menu is built again.
     */
    internal var onShareClickedListener: MenuItem.OnMenuItemClickListener? = null

    /**
     * Last TV data from the view model; while null, no cast item is added.
     */
    internal var epgData: ChannelBroadcastContainer? = null

    internal lateinit var headerBinding: SoccerTeamScoreBinding

    override fun getPageCount(): Int = contentPages.size

    /**
     * A new fragment is built on every call, and position must be below getPageCount.
     */
    override fun getPageFragment(position: Int): Fragment = contentPages[position].createFragment()

    override fun getPageTitle(position: Int): CharSequence = contentPages[position].title

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupTabs reads actingUser, so it must be set before any setupTabs call.
        actingUser = ActingUser.getInstance(this)
        notificationPermission = DeviceNotificationPermission(this)
        super.onCreate(savedInstanceState)

        // The collector runs only while started and restarts on each start; each emission stores
        // the data and rebuilds the menu so onPrepareOptionsMenu can check the cast item again.
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.epgData.collect { data ->
                    epgData = data
                    invalidateOptionsMenu()
                }
            }
        }
        // Header, share text, push bell and TV data follow the view model while the activity
        // lives.
        lifecycleScope.launch(block = OnCreateCollectors(this))
    }

    override fun prepareCommentCreationUI(comment: Comment) {
        creationPresenter.prepareCommentCreationUI(comment)
    }

    override fun setOnNewCommentListener(newCommentListener: NewCommentListener) {
        creationPresenter.newCommentListener = newCommentListener
    }

    override fun onCreateCommentResult(comment: NewComment, error: Throwable?) {
        creationPresenter.onCreateCommentResult(comment, error)
    }

    override fun showCommentCreationUI(show: Boolean) {
        creationPresenter.showCommentCreationUI(show)
    }

    override fun setupTabs() {
        // Clearing first keeps a repeated call from doubling the tabs. Example: with a live ticker
        // and no conference ticker the list is Overview, News, LiveTicker, Comments, so Comments
        // sits at index 3.
        contentPages.clear()
        contentPages.add(OverviewPage())
        contentPages.add(NewsPage())
        if (viewModel.hasLiveTicker) {
            contentPages.add(LiveTickerPage())
        }
        if (viewModel.hasConferenceTicker) {
            contentPages.add(ConferenceTickerPage())
        }
        contentPages.add(CommentsPage())

        // Every later comment call and onStart use this presenter, so they fail with an
        // uninitialized lateinit until this line has run.
        creationPresenter = CommentCreationPresenterDelegate(viewModel.showId, root, actingUser)

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The comment input is shown only on the comments tab, and each tab selection also
                // sends that page's impression event.
                creationPresenter.showCommentCreationUI(contentPages[position] is CommentsPage)
                contentPages[position].createScreenImpressionEvent()?.let { getModules().tracking.sendEvent(it) }
            }
        })

        // Runs last, after the page list is filled and the page listener is attached.
        super.setupTabs()
    }

    override fun onShowAllNewsSelected() {
        val adapter = this.viewPager.adapter
        if (adapter != null) {
            // Index 1 is News because Overview is always added first and News second; without an
            // adapter nothing happens.
            this.viewPager.setCurrentItem(1, true)
        }
    }

    override fun setHeaderView(headerContainer: ViewGroup) {
        // Inflated straight into the container; the lifecycle owner lets the binding follow
        // observable data, and the binding is kept so it can be updated later.
        val headerView: SoccerTeamScoreBinding = DataBindingUtil.inflate(layoutInflater, R.layout.soccer_team_score, headerContainer, true)
        headerView.lifecycleOwner = this

        headerView.setOnTeamClickListener { team -> TeamClickConsumer(this).accept(team) }
        headerView.executePendingBindings()

        headerBinding = headerView
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.soccer_game_detail_menu, menu)

        // The notifications repository is taken from the concrete repositories class and handed to
        // the toolbar view model together with this activity as callbacks.
        val notifications = (getDataRepositories() as RepositoriesImpl).notifications
        notificationToolbarIconViewModel.onCreateOptionsMenu(
            menu, R.id.menu_item_push, this, notifications, this, this)

        // Attaches whatever share listener is set at this moment, possibly null.
        menu.findItem(R.id.menu_item_share)
            .setOnMenuItemClickListener(onShareClickedListener)

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        var menuChanged = super.onPrepareOptionsMenu(menu)

        // The cast item is added only when the resource flag is on and the current channel is live
        // TV; null TV data counts as false.
        if (resources.getBoolean(R.bool.cast_icon_soccer_live_tv) &&
            epgData?.channel?.livetv == true) {
            onCreateCastMenu(this, menu, menuInflater)
            menuChanged = true
        }

        notificationToolbarIconViewModel.onPrepareOptionsMenu(
            menu,
            R.id.menu_item_push,
            R.drawable.ic_soccer_push_enabled,
            R.drawable.ic_soccer_push_disabled
        ) {
            // Condition passed for the push item: true while the game is running or its start time
            // is still ahead, so false for a game that has started and is no longer running.
            game.isRunning || game.starttime.isAfterNow
        }

        return menuChanged
    }

    override fun onStart() {
        super.onStart()

        // Registration is paired with the unregister in onStop.
        ActingUser.EVENT_BUS.register(creationPresenter)
        // Login changes that happen while stopped are missed because the presenter is off the
        // event bus. The presenter compares its state with the current user and refreshes its UI
        // only if they differ.
        creationPresenter.onUserDataUpdated(null)

        // Sends the current tab's impression on every start, including returns from the
        // background.
        val currentPage = contentPages[viewPager.currentItem]
        currentPage.createScreenImpressionEvent()?.let { getModules().tracking.sendEvent(it) }
    }

    override fun onStop() {
        super.onStop()

        ActingUser.EVENT_BUS.unregister(creationPresenter)
    }

    override fun setupToolbar() {
        super.setupToolbar()

        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.title.collect { title = it }
            }
        }
    }

    private lateinit var notificationPermission: DeviceNotificationPermission
    internal val notificationToolbarIconViewModel: NotificationToolbarIconViewModel by viewModels()
    /**
     * Permission questions go to the device permission helper created in onCreate.
     */
    override suspend fun askForPermission() = notificationPermission.askForPermission()
    override fun getPermissionState(context: ComponentActivity) = notificationPermission.getPermissionState(context)
    override fun onNotificationsBlocked() = displayNotificationsBlockedDialog()
    override fun onNotificationChanged(notifiable: Notifiable, isSet: Boolean) {
        // Confirms the push change with a long toast whose text depends on whether it was set or
        // unset.
        Toast.makeText(this, getString(if (isSet) R.string.soccer_game_push_set else R.string.soccer_game_push_unset), Toast.LENGTH_LONG).show()
    }

    // Turning off a team's push asks the user first and offers to open the reminders screen.
    override suspend fun preSetNotificationPredicate(notifiable: Notifiable, isSet: Boolean): Boolean {
        // Only switching off a team push is checked; every other change goes ahead at once with
        // true.
        if (!isSet && notifiable is SoccerTeamPushNotifiable) {
            // Any target id other than teamA's id is shown with teamB's name.
            val team = if (notifiable.targetId == teamA.teamId) teamA.name else teamB.name
            // Suspends until the dialog is dismissed, and the dismiss listener resumes the
            // coroutine with the dialog state read at that moment. The positive button opens the
            // reminders menu target if the app navigation can build one.
            return suspendCancellableCoroutine { cont ->
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.title_soccer_team_push)
                    .setMessage(getString(R.string.soccer_team_push_dialog_message_one_team, team))
                    .setPositiveButton(R.string.soccer_team_push_dialog_action) { _, _ ->
                        val navigationBuilder = (application as BaseApplication).appNavigation
                        navigationBuilder.createMenuNavigationTarget(
                            this, R.id.navigation_item_reminders.toLong()
                        )?.let {
                            navigationBuilder.navigate(this, it)
                        }
                    }
                    .setNegativeButton(R.string.generic_abort, null)
                    .setOnDismissListener { dialog ->
                        cont.resume((dialog as AlertDialog).isShowing)
                    }
                    .show()
                // If the waiting coroutine is cancelled, the dialog is closed as well.
                cont.invokeOnCancellation { dialog.dismiss() }
            }
        }
        return true
    }

    companion object {
        /**
         * The keys must match the ones the game, teamA and teamB getters read, and all three
         * extras are needed.
         */
        fun addIntentExtras(intent: Intent, teamA: SoccerCompetitionTeam, teamB: SoccerCompetitionTeam,
                            game: SoccerGame) {
            intent.putExtra("soccerGame", game)
            intent.putExtra("soccerTeamA", teamA)
            intent.putExtra("soccerTeamB", teamB)
        }
    }
}
