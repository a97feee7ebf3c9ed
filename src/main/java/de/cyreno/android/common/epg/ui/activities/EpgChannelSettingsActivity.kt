/*
 * Lets the user choose which EPG channels appear and in what order, then persists that choice.
 * doLoadData fetches all channels, derives the current selection through EpgSettings and keeps a
 * snapshot of it. An observable mode (SORTING, ADDING, DELETING) drives the menu items, the FAB
 * and the drag/swipe switches through MyActionContextListener, and the adapter listens to the same
 * field. Leaving the screen in SORTING mode calls saveChannels, which writes the sorted and
 * blacklisted IDs only when the selection differs from the snapshot.
 */
package de.cyreno.android.common.epg.ui.activities

import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.databinding.ActivityEpgSettingsBinding
import de.cyreno.android.common.epg.data.ChannelsLoader
import de.cyreno.android.common.epg.settings.EpgSettings
import de.cyreno.android.common.epg.ui.adapter.EpgSettingsChannelAdapter
import de.cyreno.android.common.ui.data.DataToolbarActivity
import de.cyreno.android.common.ui.util.drag_helper.DragConfig
import de.cyreno.android.common.ui.util.drag_helper.ItemTouchManager
import de.cyreno.android.common.ui.util.drag_helper.SwipeConfig
import de.cyreno.liveevents.R
import de.tv.android.domain.channel_preferences.DeviceEpgSettingsStore
import de.tv.android.domain.channel_preferences.EpgSettingsStore
import de.tv.android.domain.channel_preferences.UserEpgSettingsStore
import de.tv.android.domain.channel_preferences.filterAppDefault
import de.tv.android.domain.channel_preferences.filterChannelNumber
import java.util.Collections
import java8.util.Objects
import java8.util.concurrent.CompletableFuture

open class EpgChannelSettingsActivity : DataToolbarActivity() {

    lateinit var epgSettings: EpgSettings
    lateinit var channelsLoader: ChannelsLoader

    var channelAdapter: EpgSettingsChannelAdapter? = null
    lateinit var itemTouchManager: ItemTouchManager

    /**
     * All loaded channels, sorted alphabetically once loading finishes; this is the pool the
     * adapter offers for adding.
     */
    var epgChannels: ArrayList<Channel>? = null
    /**
     * Snapshot of the selection as loaded, compared in saveChannels to decide whether anything
     * must be written.
     */
    var initialChannels: ArrayList<Channel>? = null
    /**
     * Current selection in user order; it is edited by the ADDING and DELETING branches of
     * onOptionsItemSelected.
     */
    var userChannels: ArrayList<Channel>? = null

    /**
     * doInitViews dereferences channelAdapter and itemTouchManager, so they are assigned here
     * ahead of super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        epgSettings = EpgSettings(this)
        channelsLoader = ChannelsLoader.getInstance(this)

        channelAdapter = EpgSettingsChannelAdapter()
        itemTouchManager = ItemTouchManager()
        super.onCreate(savedInstanceState)
    }

    override fun getContentView(parent: ViewGroup): View {
        return DataBindingUtil.inflate<ActivityEpgSettingsBinding>(
            layoutInflater, R.layout.activity_epg_settings, parent, false, null
        ).root
    }

    /**
     * The listener writes menuItemRemove and menuItemDone, so a mode change requires
     * onCreateOptionsMenu to have run first.
     */
    override fun onStart() {
        super.onStart()

        val actionContextListener = MyActionContextListener()

        actionContext.addOnPropertyChangedCallback(actionContextListener)
    }

    lateinit var list: RecyclerView
    lateinit var fab: View
    /**
     * Starts in SORTING through the ActionContext constructor.
     */
    val actionContext = ActionContext()
    override fun doInitViews() {
        list = findViewById<RecyclerView>(R.id.list)!!
        fab = findViewById<View>(R.id.fab)!!

        // The FAB only moves from SORTING to ADDING and does nothing in the other modes.
        fab.setOnClickListener {
            if (actionContext.get() === ACTION_CONTEXT.SORTING) actionContext.set(ACTION_CONTEXT.ADDING)
        }
        val newContext = ACTION_CONTEXT.SORTING
        actionContext.set(newContext)

        // Vertical drag starts on long press; moves are reported to the adapter.
        itemTouchManager.dragConfig = DragConfig().apply {
            directions = directions or ItemTouchHelper.UP or ItemTouchHelper.DOWN
            dragOnLongPress = true
            onItemMovedListener = channelAdapter
        }

        // Swipes in either horizontal direction show the remove colour and delete icon and are
        // reported to the adapter.
        itemTouchManager.swipeConfig = SwipeConfig().apply {
            directions = directions or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            onItemSwipedListener = channelAdapter
            swipeColorLeft = Paint().apply { color = ContextCompat.getColor(this@EpgChannelSettingsActivity, R.color.remove) }
            swipeColorRight = Paint().apply { color = ContextCompat.getColor(this@EpgChannelSettingsActivity, R.color.remove) }
            swipeIconLeft = BitmapFactory.decodeResource(resources, R.drawable.ic_delete)
            swipeIconRight = BitmapFactory.decodeResource(resources, R.drawable.ic_delete)
        }

        itemTouchManager.attachToRecyclerView(list)

        // The adapter shares this activity's mode field and registers its own callback, so both
        // react to every mode change.
        channelAdapter!!.apply {
            this.onStartDragListener = itemTouchManager
            this.actionContext = this@EpgChannelSettingsActivity.actionContext
            this@EpgChannelSettingsActivity.actionContext.addOnPropertyChangedCallback(this.actionContextListener)
        }

        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.adapter = channelAdapter
    }

    @NonNull
    override fun doLoadData(): CompletableFuture<*> =
        channelsLoader.getEpgChannels().thenAccept { channels ->
            epgChannels = ArrayList(channels)
            userChannels = ArrayList(epgSettings.applyUserSettings(epgChannels!!))
            initialChannels = ArrayList(userChannels)

            // Sorting happens after applyUserSettings has made its own copy, so userChannels keeps
            // the stored order while epgChannels becomes alphabetical.
            Collections.sort(epgChannels, Channel.COMPARE_CHANNEL_NAME)
        }

    override fun clearUi() {
        channelAdapter!!.setChannels(Collections.emptyList(), Collections.emptyList())
    }

    override fun displayData() {
        channelAdapter!!.setChannels(epgChannels, userChannels)
    }

    /**
     * An empty or missing channel list counts as no data.
     */
    override fun isDataAvailable() = !epgChannels.isNullOrEmpty()

    override fun isDataOutdated() = false

    lateinit var menuItemRemove: MenuItem
    lateinit var menuItemDone: MenuItem
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.epg_settings_menu, menu)

        menuItemRemove = menu.findItem(R.id.menu_item_remove)
        menuItemDone = menu.findItem(R.id.menu_item_done)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val newContext = ACTION_CONTEXT.SORTING
        // Home in SORTING saves and closes; in ADDING or DELETING it only returns to SORTING and
        // discards nothing already applied.
        if (item.itemId == android.R.id.home) {
            if (actionContext.get() === newContext) {
                saveChannels()
                finish()
            } else {
                actionContext.set(newContext)
            }
            return true
        } else if (item.itemId == R.id.menu_item_done) {
            when (actionContext.get()) {
                ACTION_CONTEXT.ADDING -> {
                    // The selection becomes exactly the adapter's checked set: unchecked channels
                    // are dropped, and newly checked ones are appended at the end. Example:
                    // userChannels [A,B,C] with checked {C,A,D} gives [A,C] after removal, then
                    // [A,C,D].
                    val selectedChannels = channelAdapter!!.selectedChannels
                    with(userChannels!!.iterator()) {
                        forEach { channel: Channel -> if (!selectedChannels.contains(channel)) remove() }
                    }

                    selectedChannels.forEach { channel: Channel ->
                        if (!userChannels!!.contains(channel)) {
                            userChannels!!.add(channel)
                        }
                    }

                    channelAdapter!!.setChannels(epgChannels, userChannels)
                }
                ACTION_CONTEXT.DELETING -> {
                    // Channels the user swiped away are no longer displayed, so keeping only the
                    // displayed ones removes them from the selection.
                    val displayedChannels = channelAdapter!!.displayedChannels
                    with(userChannels!!.iterator()) {
                        forEach { channel: Channel -> if (!displayedChannels.contains(channel)) remove() }
                    }

                    channelAdapter!!.setChannels(epgChannels, userChannels)
                }
                else -> {}
            }
            // Both Done branches return to SORTING, which restores the FAB, drag and swipe.
            actionContext.set(newContext)
            return true
        } else if (item.itemId == R.id.menu_item_remove) {
            actionContext.set(ACTION_CONTEXT.DELETING)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Outside SORTING the back press skips saving and still runs the default back handling.
        if (actionContext.get() === ACTION_CONTEXT.SORTING) {
            saveChannels()
        }
        super.onBackPressed()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar.setNavigationIcon(R.drawable.ic_close)
    }

    fun saveChannels() {
        // Objects.equals on the two lists compares element by element in order, so a pure
        // reordering also counts as a change.
        if (Objects.equals(initialChannels, userChannels)) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK)

            val actingUser = epgSettings.actingUser
            // Picks the store the same way EpgSettings.applyUserSettings does, so the values
            // written are the ones read on the next load.
            val userSettings = if (actingUser.isLoggedIn)
                actingUser.user.userSettings
            else
                null

            val deviceEpgSettingsStore = DeviceEpgSettingsStore(epgSettings.context)
            val epgSettingsStore: EpgSettingsStore = if (userSettings != null)
                UserEpgSettingsStore(userSettings, deviceEpgSettingsStore)
            else
                deviceEpgSettingsStore

            val allChannels = epgChannels!!
            // without a choice, fall back to the app's default channels, then to numbered channels
            val chosenChannels = userChannels!!.takeIf { it.isNotEmpty() }
                ?: allChannels.filter(filterAppDefault(epgSettings.appHeaderValue)).takeIf { it.isNotEmpty() }
                ?: allChannels.filter(filterChannelNumber())

            val sortedChannelIds = chosenChannels.map { it.id }
            // The blacklist is every loaded ID not chosen. Example: all IDs [1,2,3,4] with chosen
            // [3,1] store the sorted IDs [3,1] and the blacklist {2,4}.
            val blacklistedChannelIds = allChannels.map { it.id }.subtract(sortedChannelIds.toSet())

            epgSettingsStore.sortedChannelIds = sortedChannelIds
            epgSettingsStore.blacklistedChannelIds = blacklistedChannelIds
            // Incremented only when settings are actually written, never on an unchanged save.
            changeIndex++
        }
    }

    inner class MyActionContextListener : ActionContextListener() {
        override fun onActionContextChanged(newValue: ACTION_CONTEXT) {
            when (newValue) {
                // SORTING allows drag and swipe and shows the FAB with Remove; ADDING disables
                // both gestures; DELETING keeps swipe only for removing. Both editing modes hide
                // the FAB and show Done.
                ACTION_CONTEXT.SORTING -> {
                    menuItemRemove.isVisible = true
                    menuItemDone.isVisible = false

                    itemTouchManager.dragEnabled = true
                    itemTouchManager.swipeEnabled = true

                    fab.animate()
                        .scaleX(1f).scaleY(1f)
                        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                }
                ACTION_CONTEXT.ADDING -> {
                    menuItemRemove.isVisible = false
                    menuItemDone.isVisible = true

                    itemTouchManager.dragEnabled = false
                    itemTouchManager.swipeEnabled = false

                    fab.animate()
                        .scaleX(0f).scaleY(0f)
                        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                }
                ACTION_CONTEXT.DELETING -> {
                    menuItemRemove.isVisible = false
                    menuItemDone.isVisible = true

                    itemTouchManager.dragEnabled = false
                    itemTouchManager.swipeEnabled = true

                    fab.animate().scaleX(0f).scaleY(0f)
                        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                }
            }
        }
    }

    /**
     * Forwards the new mode only for ActionContext senders; other observables are ignored.
     */
    abstract class ActionContextListener : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (sender is ActionContext) {
                onActionContextChanged(sender.get()!!)
            }
        }

        abstract fun onActionContextChanged(newValue: ACTION_CONTEXT)
    }

    enum class ACTION_CONTEXT {
        SORTING, DELETING, ADDING
    }

    class ActionContext : ObservableField<ACTION_CONTEXT> {
        constructor() : super(ACTION_CONTEXT.SORTING)
    }

    companion object {
        /**
         * Static counter shared by all instances and visible from Java as a plain field.
         */
        @JvmField
        var changeIndex = 0
    }
}
