/*
 * Shows a bottom sheet of options and passes the value of the tapped item to a listener, then
 * closes. The caller sets the title, the data and the listener before the sheet is created.
 * onCreate makes a fresh adapter, and onCreateDialog inflates the layout, links the adapter's
 * selection to the listener and to dismiss, loads the data and opens the sheet fully expanded.
 */
package de.cyreno.android.common.livetv.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.cyreno.android.common.databinding.FragmentLiveStreamSettingsSheetBinding;
import de.cyreno.liveevents.R;

import java.util.Collection;

import java8.util.function.Consumer;

public class StreamSettingsSelectionDialog<T> extends BottomSheetDialogFragment {
    public String title;
    public FragmentLiveStreamSettingsSheetBinding binding;
    public StreamSettingsSelectionAdapter<T> adapter;
    public Consumer<T> onValueChosenListener;
    public Collection<StreamSettingsSelectionAdapter.Item<T>> data;

    @Override
    public final @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base fragment builds a BottomSheetDialog, so this cast holds. Its content view is
        // replaced further down.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.fragment_live_stream_settings_sheet, null, false);
        binding.setLifecycleOwner(this);
        binding.setTitle(title);
        binding.list.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        // The fragment becomes the lifecycle owner of the rows, so their checked state is observed
        // only while the fragment is active.
        adapter.lifecycleOwner = this;
        // The value is reported before dismiss. With no listener set, a tap only closes the sheet.
        adapter.onItemSelectedListener = item -> {
            if (onValueChosenListener != null) {
                onValueChosenListener.accept(item.value);
            }

            dismiss();
        };
        binding.setOnCloseClickListener(() -> dismiss());
        binding.list.setAdapter(adapter);
        adapter.items.clear();
        // data is set before the dialog is created; it is null after the system recreates the
        // fragment, and the list then stays empty.
        if (data != null) {
            adapter.items.addAll(data);
        }
        adapter.notifyDataSetChanged();
        dialog.setContentView(binding.getRoot());

        // design_bottom_sheet is the container inside the BottomSheetDialog that carries the
        // sheet's behavior.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(
                dialog.findViewById(de.cyreno.liveevents.R.id.design_bottom_sheet));
        // With collapse skipped and a zero peek height, the sheet opens fully expanded, and
        // dragging it down does not stop at a half-open state.
        behavior.setSkipCollapsed(true);
        behavior.setPeekHeight(0);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        return dialog;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setData(Collection<StreamSettingsSelectionAdapter.Item<T>> data) {
        this.data = data;
    }

    public final void setOnValueChosenListener(Consumer<T> onValueChosenListener) {
        this.onValueChosenListener = onValueChosenListener;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateDialog, so the adapter exists when onCreateDialog
        // configures it.
        adapter = new StreamSettingsSelectionAdapter<>();
    }
}
