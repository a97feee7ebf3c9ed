/*
 * Drives a RecyclerView of channel rows for an EPG channel settings screen whose behaviour depends
 * on actionContext. In ADDING it shows the full epgChannels list with a checkbox per row; in any
 * other context it shows userChannels, whose rows can be dragged or swiped, changing that list.
 * Selection lives in selectedEpgChannels, keyed by position in epgChannels, so it is rebuilt
 * whenever the lists are replaced, through setChannels or ChannelSelectionUpdate. Rows bind to
 * displayedChannels, a copy of the list that setDisplayChannels picks. Context changes arrive
 * through actionContextListener, which updates observable values shared by every row and then
 * picks the shown list again.
 */
package de.cyreno.android.common.epg.ui.adapter;

import android.animation.LayoutTransition;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.databinding.EpgSettingsChannelItemBinding;
import de.cyreno.android.common.epg.ui.activities.EpgChannelSettingsActivity;
import de.cyreno.android.common.ui.util.drag_helper.DraggableViewHolder;
import de.cyreno.android.common.ui.util.drag_helper.ItemTouchManager;
import de.cyreno.android.common.ui.util.drag_helper.OnItemMovedListener;
import de.cyreno.android.common.ui.util.drag_helper.OnItemSwipedListener;
import de.cyreno.android.common.ui.util.drag_helper.OnStartDragListener;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.List;

public final class EpgSettingsChannelAdapter extends RecyclerView.Adapter
        implements OnItemMovedListener, OnItemSwipedListener {

    /**
     * Both are held by reference: onItemMoved and onItemSwiped change userChannels in place, so
     * whoever passed it in sees the new order and removals.
     */
    public List<Channel> epgChannels, userChannels;

    /**
     * When not null this must be an ItemTouchManager, because the drag-handle touch handler casts
     * it to reach its touchHelper.
     */
    public OnStartDragListener onStartDragListener;

    /**
     * Both values are bound into every row, so one set() call changes all visible rows without
     * rebinding them.
     */
    public final ObservableInt visibleFlipperView   = new ObservableInt(0);
    public final ObservableInt dragHandleVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Key is a channel's index in epgChannels and true means checked; a missing key reads as
     * unchecked.
     */
    public SparseBooleanArray selectedEpgChannels = new SparseBooleanArray();

    /**
     * Copy of epgChannels or userChannels; getItemCount and binding read it, and
     * setDisplayChannels replaces it as a whole.
     */
    public ArrayList<Channel> displayedChannels = new ArrayList<>();

    public EpgSettingsChannelAdapter() {

    }

    @Override
    public int getItemCount() {
        return this.displayedChannels.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // onCreateViewHolder ignores the type and inflates the same layout, so the two types only
        // keep holders bound in one context from being reused in the other.
        if (this.actionContext.get() == EpgChannelSettingsActivity.ACTION_CONTEXT.ADDING) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.epg_settings_channel_item, parent, false);
        // Animates layout changes inside the row, such as the flipper switching child, in 100 ms
        // without also animating the list around it.
        final LayoutTransition transition = new LayoutTransition();
        transition.setDuration(100L);
        transition.setAnimateParentHierarchy(false);
        itemView.setLayoutTransition(transition);
        return new ListItem(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {
        final ListItem item    = (ListItem) genericHolder;
        final Channel  channel = (Channel) displayedChannels.get(position);

        // Listeners are attached again on each bind because recycled holders move to other
        // channels; each one captures this bind's item and channel.
        item.binding.dragHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (onStartDragListener != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        ((ItemTouchManager) onStartDragListener).touchHelper.startDrag(item);
                    }
                }
                // Returning false leaves the touch to other handlers; the drag only starts on the
                // first down event.
                return false;
            }
        });

        item.binding.btnRemove.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(final View v) {
                // prevent multiple calls
                v.setOnClickListener(null);

                // Read at click time because rows may have moved since this holder was bound.
                final int toRemove = item.getAdapterPosition();
                final Channel removed = displayedChannels.remove(toRemove);
                // Keys are epgChannels positions, so the removed channel is looked up there.
                selectedEpgChannels.delete(epgIndexOf(removed));
                notifyItemRemoved(toRemove);
            }

        });

        item.itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(final View v) {
                // Outside ADDING a row click does nothing; in ADDING, toggling the checkbox runs
                // the check listener below, which updates the selection.
                if (actionContext.get() == EpgChannelSettingsActivity.ACTION_CONTEXT.ADDING) {
                    item.binding.btnSelected.toggle();
                }
            }

        });

        final CompoundButton.OnCheckedChangeListener onCheckChangedListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (isChecked) {
                    // The key is the channel's position in epgChannels, so it stays right after
                    // rows are moved or removed on screen.
                    selectedEpgChannels.put(epgIndexOf(channel), true);
                } else {
                    selectedEpgChannels.delete(epgIndexOf(channel));
                }
            }
        };

        item.binding.btnSelected.setOnCheckedChangeListener(onCheckChangedListener);

        // epgIndexOf yields -1 for a channel that isn't in epgChannels, and no key -1 is ever
        // stored, so such rows start unchecked.
        item.binding.setChecked(selectedEpgChannels.get(epgIndexOf(channel), false));
        item.binding.setDragHandleVisibility(dragHandleVisibility);
        item.binding.setFlipperChild(visibleFlipperView);
        item.binding.setVariable(15, channel);
        item.binding.executePendingBindings();
    }

    /**
     * Matches by equals and returns the first match, so with duplicate channels every copy shares
     * one key; -1 when epgChannels is null or lacks the channel.
     */
    private int epgIndexOf(final Channel channel) {
        return epgChannels != null ? epgChannels.indexOf(channel) : -1;
    }

    /**
     * The choice of source list follows the current context, and a null source leaves the shown
     * rows as they are.
     */
    public void setDisplayChannels() {
        List<Channel> displayChannels = null;

        if (this.actionContext.get() == EpgChannelSettingsActivity.ACTION_CONTEXT.ADDING) {
            displayChannels = this.epgChannels;
        } else {
            displayChannels = this.userChannels;
        }

        // equals compares element by element, so a source with the same channels in the same order
        // causes no reload. The copy keeps on-screen moves from touching the source list by
        // themselves.
        if (displayChannels != null && !this.displayedChannels.equals(displayChannels)) {
            this.displayedChannels = new ArrayList<>(displayChannels);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Takes the full EPG list and the user's list; the user's channels start checked in the full
     * list.
     */
    public void setChannels(final List<Channel> epgChannels, final List<Channel> userChannels) {
        // Unlike ChannelSelectionUpdate, this clears the existing array and tolerates null lists.
        this.epgChannels = epgChannels;
        this.userChannels = userChannels;
        // Old keys refer to positions in the previous list and would check the wrong channels.
        selectedEpgChannels.clear();
        if (epgChannels != null && userChannels != null) {
            for (int i = 0; i < epgChannels.size(); i++) {
                if (userChannels.contains(epgChannels.get(i))) {
                    selectedEpgChannels.put(i, true);
                }
            }
        }
        setDisplayChannels();
        // setDisplayChannels skips the reload when the rows are unchanged, but the checked states
        // may have changed, so every row is rebound here anyway.
        notifyDataSetChanged();
    }

    /**
     * The checked channels of the full EPG list, in its order.
     */
    public List<Channel> getSelectedChannels() {
        final List<Channel> selected = new ArrayList<>();
        if (epgChannels != null) {
            for (int i = 0; i < epgChannels.size(); i++) {
                if (selectedEpgChannels.get(i, false)) {
                    selected.add(epgChannels.get(i));
                }
            }
        }
        return selected;
    }

    @Override
    public void onItemMoved(final int fromPosition, final int toPosition) {
        // Remove then insert shifts the rows in between: [A,B,C] moved from 0 to 2 becomes
        // [B,C,A].
        displayedChannels.add(toPosition, displayedChannels.remove(fromPosition));
        // While sorting the shown list is the user's list, so the new order is kept there too
        if (actionContext.get() == EpgChannelSettingsActivity.ACTION_CONTEXT.SORTING) {
            // The same indexes apply because in SORTING the shown list is a copy of userChannels
            // kept in the same order.
            userChannels.add(toPosition, userChannels.remove(fromPosition));
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemSwiped(int position) {
        displayedChannels.remove(position);

        // The selection is keyed by epgChannels positions, so the removed channel is looked up
        // there.
        if (actionContext.get() == EpgChannelSettingsActivity.ACTION_CONTEXT.SORTING) {
            // The index matches userChannels for the same reason as in onItemMoved.
            Channel channelToRemove = userChannels.remove(position);
            int originalPosition = epgChannels.indexOf(channelToRemove);

            // If the channel is absent from epgChannels the index is -1 and deleting that missing
            // key changes nothing.
            selectedEpgChannels.delete(originalPosition);
        }

        notifyItemRemoved(position);

    }

    /**
     * Must be set before the adapter binds, reports its view type or picks its list, since those
     * read it without a null check.
     */
    public EpgChannelSettingsActivity.ActionContext actionContext;

    public final MyActionContextListener actionContextListener = new MyActionContextListener();

    public final class MyActionContextListener extends EpgChannelSettingsActivity.ActionContextListener {

        @Override
        public void onActionContextChanged(final EpgChannelSettingsActivity.ACTION_CONTEXT actionContext_) {
            // Ordinals 0, 1 and 2 show flipper children 0, 2 and 1; only ordinal 0 shows the drag
            // handle. Any other ordinal keeps the current values but still refreshes the list.
            switch (actionContext_.ordinal()) {
                case 0:
                    visibleFlipperView.set(0);
                    dragHandleVisibility.set(View.VISIBLE);
                    break;
                case 1:
                    visibleFlipperView.set(2);
                    dragHandleVisibility.set(View.GONE);
                    break;
                case 2:
                    visibleFlipperView.set(1);
                    dragHandleVisibility.set(View.GONE);
                    break;
            }

            setDisplayChannels();
        }
    }

    public static final class ListItem extends RecyclerView.ViewHolder implements DraggableViewHolder {
        public final EpgSettingsChannelItemBinding binding;

        public ListItem(final ViewGroup itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }


        @Override
        public void onItemStartDragging() {
            // Raises the row by getPx(2) while it is dragged; onItemClear puts it back to 0.
            ViewCompat.setTranslationZ(itemView, DimensionsKt.getPx(2));
        }


        @Override
        public void onItemClear() {
            ViewCompat.setTranslationZ(itemView, 0);
        }
    }

}
