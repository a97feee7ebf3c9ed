/*
 * Binds a list of options to rows of a settings sheet and keeps the choice single. Tapping a row
 * checks it, unchecks every other item and then reports the tapped item to the listener. Each item
 * holds its checked state as LiveData, so a row bound with the lifecycle owner redraws itself when
 * that state changes. The owner fills items and sets the listener and lifecycle owner before rows
 * are bound.
 */
package de.cyreno.android.common.livetv.ui.dialogs;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import de.cyreno.android.common.databinding.LiveStreamSettingsSheetItemBinding;
import de.cyreno.android.common.ui.util.view_holder.BoundItemAdapter;
import de.cyreno.liveevents.R;

import java.util.ArrayList;

import java8.util.function.Consumer;
import java8.util.stream.StreamSupport;

public final class StreamSettingsSelectionAdapter<T> extends BoundItemAdapter {
    /**
     * The dialog clears and refills this list and then notifies the adapter. getItemCount reads
     * its size directly.
     */
    public final ArrayList<Item<T>> items = new ArrayList<>();
    public Consumer<Item<T>> onItemSelectedListener;
    /**
     * Without a lifecycle owner, the data binding library does not observe LiveData bound into a
     * row, so checked changes would not show.
     */
    public LifecycleOwner lifecycleOwner;

    @Override
    public int getLayoutResourceId() { return R.layout.live_stream_settings_sheet_item; }

    @Override
    public void onBindVariables(@NonNull ViewDataBinding genericBinding, int position) {
        final Item<T> item = items.get(position);
        final LiveStreamSettingsSheetItemBinding binding = (LiveStreamSettingsSheetItemBinding) genericBinding;
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setLabel(item.label);
        binding.setChecked(item.checked);
        binding.setDescription(item.description);
        binding.setOnClickListener(() -> {
            // postValue hands the change to the main thread. The checked marks therefore update
            // after this handler returns, while the listener below runs at once.
            item.checked.postValue(true);
            // single selection: uncheck every other item
            StreamSupport.stream(items)
                    .filter(e -> e != item)
                    .forEach(e -> e.checked.postValue(false));

            if (onItemSelectedListener != null) {
                onItemSelectedListener.accept(item);
            }
        });
    }

    @Override
    public int getItemCount() { return items.size(); }

    public static class Item<T> {
        @NonNull
        public final String label;
        @NonNull
        public final T value;
        public final String description;
        /**
         * The constructor uses setValue, so the initial state is there before any row binds.
         * setValue has to be called on the main thread.
         */
        public final MutableLiveData<Boolean> checked;

        public Item(@NonNull T value, @NonNull String label, String description, boolean checked) {
            this.label = label;
            this.value = value;
            this.description = description;
            this.checked = new MutableLiveData<>();
            this.checked.setValue(checked);
        }

        @NonNull
        public String getText() {
            return label;
        }

        // list dialogs show an item through its text
        @NonNull
        @Override
        public String toString() {
            return label;
        }
    }
}
