/*
 * Shows one soccer competition as a tabbed pager whose tabs depend on the competition type.
 * onCreate reads the competition from the intent and works out which of the table, groups and
 * gameday tabs appear and where the gameday tab sits. It then calls setContentView, whose override
 * binds the views and reads the competition name, so the competition must be set first.
 * PageAdapter maps tab positions to fragments built through LazyReference lambdas. A page listener
 * hides the bottom button away from the gameday tab and restores it on return, and each page
 * change and each onStart sends a screen-view event.
 */
package de.cyreno.android.common.soccer.competitions

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.helper.LazyReference
import de.cyreno.android.common.soccer.news.NewsFragment
import de.cyreno.liveevents.R
import de.tv.android.tracking.createScreenViewEvent
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

class CompetitionDetailActivity : BaseActivity() {
    var initialGameday = 0

    lateinit var competition: SoccerCompetition

    /**
     * Builds the gameday fragment from the activity's competition and initial gameday, which
     * onCreate must have set before the adapter calls get().
     */
    val gamedayFragment: LazyReference<CompetitionGamedayFragment> = LazyReference {
        CompetitionGamedayFragment().apply {
            // the activity's values; plain names here are the new fragment's own fields
            arguments = Bundle().apply {
                putParcelable("competition", this@CompetitionDetailActivity.competition)
                // The gameday is put only when nonzero, so when the intent has no such extra the
                // key is absent from the fragment's arguments.
                if (this@CompetitionDetailActivity.initialGameday != 0) putInt("initialGameday", this@CompetitionDetailActivity.initialGameday)
            }
        }
    }
    val tableFragment: LazyReference<CompetitionTableFragment> = LazyReference { CompetitionTableFragment.newInstance(competition) }
    val groupsFragment: LazyReference<CompetitionGroupsFragment> = LazyReference {
        CompetitionGroupsFragment().apply {
            arguments = Bundle().apply {
                competition?.let { competition -> putParcelable("competition", competition) }
            }
        }
    }
    val newsFragment: LazyReference<NewsFragment> = LazyReference { NewsFragment.create(null, null, competition) }

    var hasGroupsFragment = false

    var hasTableFragment = false

    /**
     * Position of the gameday tab: 1 for a league or group_cup, where the table or groups tab
     * takes position 0, and 0 otherwise.
     */
    var gameDayFragmentIdx = 0

    // Views
    lateinit var toolbar: Toolbar
    lateinit var tabs: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var btnBottom: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws if the extra is missing; this has to run before setContentView,
        // whose override reads competition.competitionName.
        competition = requireNotNull(IntentCompat.getParcelableExtra(intent, "competition", SoccerCompetition::class.java))
        initialGameday = intent.getIntExtra("initialGameDay", 0)
        hasGroupsFragment = "group_cup" == competition.competitionType
        hasTableFragment = "league" == competition.competitionType
        gameDayFragmentIdx = if (hasGroupsFragment || hasTableFragment) 1 else 0

        setContentView(R.layout.activity_soccer_competition_detail)
        viewPager.adapter = PageAdapter(supportFragmentManager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Set when the listener is attached; holds the button visibility last seen on the
            // gameday tab so it can be put back when that tab is selected again.
            var lastVisibility = btnBottom.visibility
            var lastPosition = viewPager.currentItem
            override fun onPageSelected(position: Int) {
                if (position == gameDayFragmentIdx) {
                    btnBottom.visibility = lastVisibility
                } else {
                    // The visibility is saved only when leaving the gameday tab. For a league,
                    // moving from 1 to 2 stores it, while moving from 2 to 0 keeps the stored
                    // value.
                    if (lastPosition == gameDayFragmentIdx) lastVisibility = btnBottom.visibility
                    btnBottom.visibility = View.GONE
                }
                lastPosition = position
                trackContentPage(position)
            }
        })
        tabs.setupWithViewPager(viewPager, true)

        // Opens on the gameday tab only for a positive gameday; for a league that is position 1,
        // otherwise position 0.
        if (initialGameday > 0) {
            viewPager.currentItem = gameDayFragmentIdx
        }

    }

    override fun onStart() {
        super.onStart()
        trackContentPage(viewPager.currentItem)
    }

    /**
     * Gets the fragment for the position through the adapter and sends a screen-view event for it;
     * nothing is sent when the adapter is unset or either step yields null.
     */
    fun trackContentPage(position: Int) {
        val pageAdapter = viewPager.adapter as PageAdapter?
        pageAdapter?.getItem(position)?.let { createScreenViewEvent(it) }?.let {
            getModules().tracking.sendEvent(it)
        }
    }

    /**
     * Besides inflating, this binds the view fields and installs the toolbar as action bar with up
     * navigation; onCreate relies on viewPager, tabs and btnBottom being set here before it wires
     * them together.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        tabs = findViewById<TabLayout>(R.id.tabs)!!
        viewPager = findViewById<ViewPager>(R.id.viewPager)!!
        findViewById<CoordinatorLayout>(R.id.root)
        btnBottom = findViewById<Button>(R.id.btnBottom)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = competition.competitionName
    }

    inner class PageAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        /**
         * Two tabs (gameday, news) when the type is neither league nor group_cup, otherwise three
         * (table or groups, then gameday, then news).
         */
        override fun getCount() = if (!hasGroupsFragment && !hasTableFragment) 2 else 3
        override fun getItem(position: Int) = when (position) {
            1 -> if (!hasGroupsFragment && !hasTableFragment) newsFragment.get() else gamedayFragment.get()
            2 -> newsFragment.get()
            else -> if (hasTableFragment) tableFragment.get() else if (hasGroupsFragment) groupsFragment.get() else gamedayFragment.get()
        }

        /**
         * Titles follow the same position mapping as getItem, so each tab's label matches its
         * fragment.
         */
        override fun getPageTitle(position: Int) = when (position) {
            1 -> if (!hasGroupsFragment && !hasTableFragment) getString(R.string.lbl_soccer_news) else getString(R.string.lbl_soccer_gamedays)
            2 -> getString(R.string.lbl_soccer_news)
            else -> if (hasTableFragment) getString(R.string.tbl_soccer_table) else if (hasGroupsFragment) getString(R.string.lbl_soccer_groups) else getString(R.string.lbl_soccer_gamedays)
        }

    }

}
