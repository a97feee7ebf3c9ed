/*
 * Shows one soccer team on a tabbed screen with overview, news and comment pages, a header bound
 * to the team, and toolbar icons for marking it as my team and for toggling its push
 * notifications. The team is read from the launching intent, which createIntent builds, every time
 * it is accessed. Comment creation is handed to a CommentCreationPresenterDelegate that setupTabs
 * creates, and page changes switch its input UI on for the comments page and off for the others.
 * Between onStart and onStop the activity listens on the user and settings event buses and
 * rebuilds its menu when either reports a change, while the notification view model drives the
 * push icon.
 */
package de.cyreno.android.common.soccer.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import de.cyreno.android.api.models.Comment
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.comments.data.NewComment
import de.cyreno.android.common.comments.user.CommentCreationPresenter
import de.cyreno.android.common.comments.user.CommentCreationPresenterDelegate
import de.cyreno.android.common.comments.user.NewCommentListener
import de.cyreno.android.common.comments.user.UserCommentStreamFragment
import de.cyreno.android.common.databinding.ItemHeaderTeamDetailBinding
import de.cyreno.android.common.notification.DeviceNotificationPermission
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.NotificationPermission
import de.cyreno.android.common.notification.NotificationToolbarIconViewModel
import de.cyreno.android.common.notification.PermissionState
import de.cyreno.android.common.notification.displayNotificationsBlockedDialog
import de.cyreno.android.common.notification.push.SoccerGameNotificationChannel
import de.cyreno.android.common.notification.push.SoccerTeamPushNotifiable
import de.cyreno.android.common.soccer.detail.OnSoccerDetailItemClickedListener
import de.cyreno.android.common.soccer.myteam.SoccerMyTeamSelectionStandaloneActivity
import de.cyreno.android.common.soccer.news.NewsFragment
import de.cyreno.android.common.soccer.settings.SoccerSettings
import de.cyreno.android.common.soccer.ui.SoccerTabbedHeaderActivity
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.R
import java8.util.Objects
import java8.util.Optional
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SoccerTeamDetailActivity : SoccerTabbedHeaderActivity(),
        OnSoccerDetailItemClickedListener, CommentCreationPresenter,
        NotificationPermission, NotificationToolbarIconViewModel.Callbacks {
    /**
     * The getter reads the parcelable extra again on every access and never caches it, so an
     * intent without the team extra throws on first use.
     */
    private val team: SoccerTeam
        get() = IntentCompat.getParcelableExtra(intent, TEAM, SoccerTeam::class.java)
            ?: throw IllegalStateException("SoccerTeamDetailActivity was started without team data")
    /**
     * Scoped to this activity by the viewModels delegate, so the same instance survives
     * configuration changes.
     */
    private val notificationToolbarIconViewModel by viewModels<NotificationToolbarIconViewModel>()

    /*
    ====================== Lifecycle und allgemeine Komponenten ======================
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate because setupTabs reads actingUser when it builds
        // the comment delegate, so they must exist before any call to setupTabs.
        actingUser = ActingUser.getInstance(this)
        soccerSettings = SoccerSettings.singleton.getInstance(this)
        notificationPermission = DeviceNotificationPermission(this)
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            // Each time the activity reaches STARTED, a fresh notifiable for this team's id is
            // bound. The block is cancelled when the activity drops below STARTED, and
            // invalidateOptionsMenu is passed so the push icon is redrawn when its state changes.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val channel = SoccerGameNotificationChannel(this@SoccerTeamDetailActivity)
                val notifiable = SoccerTeamPushNotifiable(channel, team.id, "football_team")
                notificationToolbarIconViewModel.bindNotifiable(notifiable, ::invalidateOptionsMenu)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Every registration here is undone in onStop. The delegate is a lateinit set in
        // setupTabs, so setupTabs must have run before onStart or this line throws.
        ActingUser.EVENT_BUS.register(this)
        SoccerSettings.EVENT_BUS.register(this)
        ActingUser.EVENT_BUS.register(commentCreationPresenterDelegate)

        // also check Login Status when the Activity gets back into focus
        commentCreationPresenterDelegate.onUserDataUpdated(null)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = team.name
    }

    /*
    ====================== Tabs und Header ======================
     */
    override fun getPageCount(): Int = 3

    /**
     * Any index outside 0..2 falls back to the overview title, matching the fallback in
     * getPageFragment.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> getString(R.string.title_soccer_team_overview)
        1 -> getString(R.string.title_news_video)
        2 -> getString(R.string.title_comments)
        else -> getString(R.string.title_soccer_team_overview)
    }

    override fun getPageFragment(position: Int): Fragment = when (position) {
        0 -> SoccerTeamDetailOverviewFragment().apply {
            // the activity's team; a plain `team` here is the new fragment's own, still null
            arguments = Bundle().apply { putParcelable(TEAM, this@SoccerTeamDetailActivity.team) }
        }
        1 -> NewsFragment.create(team, null, null)
        2 -> UserCommentStreamFragment().apply {
            // The comment stream is keyed by the team's showId, the same id the comment delegate
            // is created with in setupTabs.
            arguments = Bundle().apply { putString("showId", team.showId) }
        }
        else -> SoccerTeamDetailOverviewFragment().apply {
            arguments = Bundle().apply { putParcelable(TEAM, this@SoccerTeamDetailActivity.team) }
        }
    }

    override fun setHeaderView(hc: ViewGroup) {
        // Inflated without a parent and then added, so layout parameters declared on the layout's
        // root are not applied.
        val view = layoutInflater.inflate(R.layout.item_header_team_detail, null)
        hc.addView(view)
        // The non-null assertion throws if the inflated layout is not a data binding layout.
        val binding = DataBindingUtil.bind<ItemHeaderTeamDetailBinding>(view)!!
        binding.setTeam(team)
    }

    /*
    ====================== Spieltag-Toolbaricons (MyTeam und Push) ======================
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.soccer_team_detail_menu, menu)
        // Only the push item is handed to the view model; this activity serves as context, as
        // permission source and as callbacks for its results.
        notificationToolbarIconViewModel.onCreateOptionsMenu(menu, MENU_ITEM_PUSH, this,
                getDataRepositories().notifications, this, this)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(MENU_ITEM_MYTEAM)
        Optional.ofNullable(item).ifPresent { actionItem: MenuItem ->
            val myTeamId = soccerSettings.store.myTeamId
            // Objects.equals is null-safe: with no team chosen, myTeamId is null, the comparison
            // is false and the empty icon is shown.
            actionItem.setIcon(if (Objects.equals(myTeamId, team.id)) R.drawable.ic_my_team_chosen else R.drawable.ic_my_team_empty)
        }
        notificationToolbarIconViewModel.onPrepareOptionsMenu(menu,
                MENU_ITEM_PUSH,
                R.drawable.ic_soccer_push_enabled,
                R.drawable.ic_soccer_push_disabled
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_ITEM_MYTEAM) {
            // Acts as a toggle. If the stored id is this team's id, the choice is cleared and the
            // selection screen opens; otherwise this team becomes my team. The icon updates once
            // an OnMyTeamChangedEvent reaches onMyTeamChanged.
            if (team.id == soccerSettings.store.myTeamId) {
                soccerSettings.setMyTeamId(null)
                navigate(IntentNavigationTarget(Intent(this, SoccerMyTeamSelectionStandaloneActivity::class.java)))
            } else {
                soccerSettings.setMyTeamId(team.id)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /*
    ====================== Comment für dieses Team ======================
     */
    override fun prepareCommentCreationUI(comment: Comment) {
        commentCreationPresenterDelegate.prepareCommentCreationUI(comment)
    }

    override fun setOnNewCommentListener(onNewCommentListener: NewCommentListener?) {
        commentCreationPresenterDelegate.newCommentListener = onNewCommentListener
    }

    override fun onCreateCommentResult(comment: NewComment, exception: Throwable?) {
        commentCreationPresenterDelegate.onCreateCommentResult(comment, exception)
    }

    override fun showCommentCreationUI(show: Boolean) {
        commentCreationPresenterDelegate.showCommentCreationUI(show)
    }

    override fun setupTabs() {
        super.setupTabs()
        // Created after super.setupTabs so that the pager exists for the listener below. It is the
        // object behind all four comment presenter methods above.
        commentCreationPresenterDelegate = CommentCreationPresenterDelegate(team.showId, root, actingUser)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Index 2 is the comments page, so the input UI is shown there and hidden on the
                // other two pages.
                commentCreationPresenterDelegate.showCommentCreationUI(position == 2)
            }
        })
        // Index 1 is the news page. This runs after the listener is added, so a switch that
        // changes the page also hides the comment UI.
        if (intent.getBooleanExtra(EXTRA_START_ON_NEWS_TAB, false)) {
            viewPager.currentItem = 1
        }
    }

    /*
    ====================== EventBus-Callbacks ======================
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDataChanged(@Suppress("unused") event: ActingUser.UserDataChangedEvent?) {
        // Delivered on the main thread, so the menu can be invalidated directly.
        invalidateOptionsMenu()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyTeamChanged(@Suppress("unused") event: SoccerSettings.OnMyTeamChangedEvent?) {
        invalidateOptionsMenu()
    }

    /*
    ====================== Von OnSoccerDetailClickedListener ======================
     */
    override fun onShowAllNewsSelected() {
        // The tab is only switched when the pager exists and already has an adapter; otherwise the
        // call does nothing.
        Optional.ofNullable(viewPager)
            .map { obj: ViewPager -> obj.adapter }
            .ifPresent { viewPager.setCurrentItem(1, true) }
    }

    override fun onStop() {
        super.onStop()
        ActingUser.EVENT_BUS.unregister(this)
        SoccerSettings.EVENT_BUS.unregister(this)
        ActingUser.EVENT_BUS.unregister(commentCreationPresenterDelegate)
    }

    /*
    Overrides for notification features
     */
    override suspend fun askForPermission(): PermissionState {
        return notificationPermission.askForPermission()
    }

    override suspend fun preSetNotificationPredicate(notifiable: Notifiable, newPredicate: Boolean): Boolean {
        // Never blocks a change: every new predicate is allowed without a further step.
        return true
    }

    override fun getPermissionState(context: ComponentActivity): PermissionState {
        return notificationPermission.getPermissionState(context)
    }

    override fun onNotificationChanged(notifiable: Notifiable, success: Boolean) {
        // The message is formatted with the team name, and success picks between the set and the
        // unset text.
        Toast.makeText(this, getString(
                if (success) R.string.soccer_team_push_set else R.string.soccer_team_push_unset,
                team.name
        ), Toast.LENGTH_LONG).show()
    }

    override fun onNotificationsBlocked() {
        displayNotificationsBlockedDialog()
    }

    /**
     * Accessing any of these before assignment throws UninitializedPropertyAccessException; the
     * delegate is the last one assigned, in setupTabs.
     */
    lateinit var notificationPermission: DeviceNotificationPermission
    lateinit var actingUser: ActingUser
    lateinit var soccerSettings: SoccerSettings
    lateinit var commentCreationPresenterDelegate: CommentCreationPresenterDelegate

    companion object {
        private const val MENU_ITEM_MYTEAM = R.id.menu_item_myteam
        private const val MENU_ITEM_PUSH = R.id.menu_item_push
        private const val TEAM = "team"
        private const val EXTRA_START_ON_NEWS_TAB = "startOnNewsTab"

        /**
         * Puts the team under the same key that the team getter reads. The startOnNewsTab flag is
         * checked once, in setupTabs.
         */
        fun createIntent(context: Context, team: SoccerTeam, startOnNewsTab: Boolean): Intent {
            return Intent(context, SoccerTeamDetailActivity::class.java)
                .putExtra(TEAM, team)
                .putExtra(EXTRA_START_ON_NEWS_TAB, startOnNewsTab)
        }
    }
}
