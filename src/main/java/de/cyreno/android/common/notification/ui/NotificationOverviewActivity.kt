/*
 * Shows the active notification entries as a list where an item is removed by swiping it. In
 * onCreate, while the activity is at least STARTED, each set of active notifiables from the
 * repository goes to every presenter factory. Their presenter flows are combined and flattened
 * into one list. That list is sorted with SortOrder, submitted to the adapter, and its size is
 * written into reminderCount for the binding. Both swipes and the factories' removal callbacks end
 * in onNotifiableRemoved, which calls setNotification with false for that notifiable.
 */
package de.cyreno.android.common.notification.ui

import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.databinding.ActivityReminderSettingsBinding
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.reminder.ReminderNotifiable
import de.cyreno.android.common.ui.activities.ToolbarActivity
import de.cyreno.android.common.ui.util.drag_helper.ItemTouchManager
import de.cyreno.android.common.ui.util.drag_helper.OnItemSwipedListener
import de.cyreno.android.common.ui.util.drag_helper.SwipeConfig
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.cyreno.liveevents.R
import de.tv.android.util.px

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

open class NotificationOverviewActivity : ToolbarActivity(), OnItemSwipedListener {
    /**
     * Orders presenters by class rank, then by notifiable time, then by id. Example: a SoccerTeam
     * presenter (rank 1) sorts before a Broadcast presenter (rank 3) whatever their times. Classes
     * not in the list get rank 100, so they follow every listed one.
     */
    object SortOrder : Comparator<NotifiablePresenter> {
        val classOrder = listOf(
                SoccerTopNewsNotifiablePresenter::class.java,
                SoccerTeamNotifiablePresenter::class.java,
                SoccerGameNotifiablePresenter::class.java,
                BroadcastNotifiablePresenter::class.java,
        )

        override fun compare(o1: NotifiablePresenter, o2: NotifiablePresenter): Int {

            // indexOf matches the exact runtime class, so a subclass of a listed presenter is not
            // found and gets rank 100.
            val ca = classOrder.indexOf(o1::class.java).takeIf { it != -1 } ?: 100
            val cb = classOrder.indexOf(o2::class.java).takeIf { it != -1 } ?: 100

            // Each takeIf turns a tie (0) into null, so the next key decides. Two presenters of
            // the same class with equal times are ordered by id.
            return ca.compareTo(cb).takeIf { it != 0 } ?: run {
                val ta = getNotifiableTime(o1)
                val tb = getNotifiableTime(o2)
                // Comparing directly instead of subtracting means a Long.MAX_VALUE time cannot
                // overflow the result.
                if (ta < tb) -1 else if (ta == tb) 0 else 1
            }.takeIf { it != 0 } ?: let { o1.id.compareTo(o2.id) }
        }

        /**
         * The reminder check comes first, so a game presenter holding a ReminderNotifiable sorts
         * by its reminder time. Untimed items get Long.MAX_VALUE and so come last within their
         * class.
         */
        fun getNotifiableTime(presenter: NotifiablePresenter): Long = when {
            presenter.notifiable is ReminderNotifiable -> (presenter.notifiable as ReminderNotifiable).reminderTime
            presenter is SoccerGameNotifiablePresenter -> presenter.container.game.starttime.millis
            else -> Long.MAX_VALUE
        }
    }

    /**
     * Stays -1 until the first collected list arrives. After that it holds the number of
     * presenters, not the number of notifiables.
     */
    val reminderCount = ObservableInt(-1)
    /**
     * Read only once, when the binding is set up in getContentView. Changing it later does not
     * reach the layout.
     */
    var isHintArrowEnabled = false
    lateinit var layout: ActivityReminderSettingsBinding
    lateinit var adapter: NotificationOverviewAdapter

    public override fun getContentView(container: ViewGroup): View {
        adapter = NotificationOverviewAdapter()
        layout = ActivityReminderSettingsBinding.inflate(layoutInflater, container, false)
        layout.setReminderCount(reminderCount)
        layout.setShowHintArrow(isHintArrowEnabled)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        layout.list.layoutManager = layoutManager
        layout.list.addItemDecoration(SpacingDecoration(1, 5.px))
        layout.list.adapter = adapter
        val itemTouchManager = ItemTouchManager()
        itemTouchManager.attachToRecyclerView(layout.list)
        itemTouchManager.dragEnabled = false
        val swipeConfig = SwipeConfig()
        // The OR keeps any directions already in the config and adds left and right.
        swipeConfig.directions = swipeConfig.directions or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        swipeConfig.onItemSwipedListener = this
        swipeConfig.swipeColorLeft = Paint().apply { color = ContextCompat.getColor(this@NotificationOverviewActivity, R.color.remove) }
        swipeConfig.swipeColorRight = Paint().apply { color = ContextCompat.getColor(this@NotificationOverviewActivity, R.color.remove) }
        swipeConfig.swipeIconLeft = BitmapFactory.decodeResource(resources, R.drawable.ic_delete)
        swipeConfig.swipeIconRight = BitmapFactory.decodeResource(resources, R.drawable.ic_delete)
        // Derived flags telling the swipe drawing which graphics are available per side
        swipeConfig.hasColorLeft = swipeConfig.swipeColorLeft != null
        swipeConfig.hasColorRight = swipeConfig.swipeColorRight != null
        swipeConfig.hasIconLeft = swipeConfig.swipeIconLeft != null
        swipeConfig.hasIconRight = swipeConfig.swipeIconRight != null
        swipeConfig.hasLeftGraphics = swipeConfig.hasColorLeft || swipeConfig.hasIconLeft
        swipeConfig.hasRightGraphics = swipeConfig.hasColorRight || swipeConfig.hasIconRight
        itemTouchManager.swipeConfig = swipeConfig
        itemTouchManager.swipeEnabled = true
        return layout.root
    }

    /**
     * The factories are built on first use and reused for every emission. Subclasses supply their
     * own set by overriding createPresenterFactories.
     */
    private val presenterFactories by lazy { createPresenterFactories() }

    open fun createPresenterFactories(): Array<NotifiablePresenterFactory> =
        arrayOf(
                SoccerGameNotifiablePresenterFactory(this, ::onNotifiableRemoved),
                SoccerTeamNotifiablePresenterFactory(this, ::onNotifiableRemoved),
                SoccerTopNewsNotifiablePresenterFactory(::onNotifiableRemoved),
                BroadcastNotifiablePresenterFactory(this, ::onNotifiableRemoved),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // repeatOnLifecycle cancels collection when the activity drops below STARTED and starts it
        // again from the beginning on the next start.
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // transformLatest cancels the previous combine when a new notifiable set arrives.
                // combine emits only after every factory flow has emitted at least once. The inner
                // catch logs a presenter-flow error and ends that inner flow while the outer
                // stream keeps running.
                this@NotificationOverviewActivity.getDataRepositories().notifications.activeNotifications
                        .transformLatest { notifiables ->
                            emitAll(flow { emitAll(combine(
                                    *presenterFactories
                                            .map { factory -> factory.createPresenters(notifiables) }
                                            .toTypedArray()
                            ) { array -> array.toList().flatten() }) }
                                    .catch { e -> Log.e("NotificationOverviewAct", "collect error", e) })
                        }
                        .catch { e -> Log.e("NotificationOverviewAct", "collect error", e) }
                        .collectLatest {
                            Log.d("NotificationOverviewAct", "onCreate: collected " + it.size)
                            // adapter and reminderCount are set up in getContentView, so this
                            // relies on the content view already being built.
                            adapter.submitList(it.sortedWith(SortOrder))
                            reminderCount.set(it.size)
                        }
            }
        }
    }

    /**
     * Final, so subclasses cannot change how a swipe is handled.
     */
    final override fun onItemSwiped(position: Int) {
        // position indexes adapter.currentList. A presenter without a notifiable is ignored.
        adapter.currentList[position]?.notifiable?.let {
            onNotifiableRemoved(it)
        }
    }

    /**
     * Launched on lifecycleScope, so the repository call is cancelled if the activity is destroyed
     * before it finishes.
     */
    fun onNotifiableRemoved(notifiable: Notifiable) {
        lifecycleScope.launchWhenCreated {
            this@NotificationOverviewActivity.getDataRepositories().notifications.setNotification(notifiable, false)
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        setTitle(R.string.lbl_reminders)
    }
}
