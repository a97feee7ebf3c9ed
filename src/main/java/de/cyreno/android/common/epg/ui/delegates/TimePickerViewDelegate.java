/*
 * Drives a bottom-sheet time picker. The constructor takes the layout's BottomSheetBehavior,
 * registers this delegate as its callback, starts it hidden, and wires the picker: the choose
 * button expands the sheet, while the close button and a picked time hide it. While the sheet
 * moves, onSlide fades the choose button, scales the close button and darkens the scrim, then
 * passes every slide and state event on to the optional bottomSheetCallback.
 */
package de.cyreno.android.common.epg.ui.delegates;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;

public final class TimePickerViewDelegate extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetBehavior<View> bottomSheet;
    public final EpgTimePickerView timePickerView;
    public final View contentScrim;

    /**
     * Optional outer listener, called after this delegate's own handling of each event; null means
     * nothing is forwarded.
     */
    @Nullable
    @SuppressWarnings({"NullableProblems", "FieldCanBeLocal"})
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    public TimePickerViewDelegate(final View timePickerLayout, final EpgTimePickerView timePickerView, final View contentScrim) {
        bottomSheet = BottomSheetBehavior.from(timePickerLayout);
        this.timePickerView = timePickerView;
        this.contentScrim = contentScrim;

        bottomSheet.setBottomSheetCallback(this);
        // Hiding is only honoured for a hideable sheet, so this must come before the hidden state
        // is requested.
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Skipping collapsed makes a downward drag from expanded go straight to hidden instead of
        // stopping at the peek height.
        bottomSheet.setSkipCollapsed(true);

        // Add onTimeSelected listener
        timePickerView.setCallback(new EpgTimePickerView.Callback() {
            @Override
            public void onTimeSelected() {
                closePicker();
            }

            @Override
            public void onPeekHeightUpdated(final int peekHeight) {
                // The picker reports its own peek height, so the collapsed sheet follows the
                // picker's content size.
                bottomSheet.setPeekHeight(peekHeight);
            }
        });

        // Add close listener
        timePickerView.getCloseButton().setOnClickListener(v -> closePicker());

        // Add pick listener
        timePickerView.getChooseButton().setOnClickListener(v -> bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED));
    }

    /**
     * Shared by the close button and by a picked time; hidden gives a slideOffset of -1, which
     * clears the scrim.
     */
    public void closePicker() {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). The choose button
     * alpha is 1 - 5 * clamp(offset, 0, 0.2): offset 0 gives 1, 0.1 gives 0.5, 0.2 and above give
     * 0, and negative offsets keep it at 1.
     */
    @Override
    public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
        // Fade out the choose button before the close button appears
        timePickerView.getChooseButton().setAlpha(0f - 5f * Math.max(Math.min(slideOffset, 0.2f), 0f) + 1f);

        // Scale close button
        float closeButtonScale = 2f * (Math.max(slideOffset, 0.5f) - 0.5f);
        // Scale is 0 up to offset 0.5, then rises linearly: 0.75 gives 0.5 and 1 gives 1, so the
        // close button only grows after the choose button is gone.
        timePickerView.getCloseButton().setScaleX(closeButtonScale);
        timePickerView.getCloseButton().setScaleY(closeButtonScale);

        // Darken main content when time picker is expanded
        if (contentScrim != null) {
            // Hidden (-1) gives alpha 0, collapsed (0) gives 0.5 and expanded (1) gives 1.
            contentScrim.setAlpha((slideOffset + 1f) / 2f);
        }

        if (bottomSheetCallback != null) {
            bottomSheetCallback.onSlide(bottomSheet, slideOffset);
        }
    }
    @Override
    public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
        if (bottomSheetCallback != null) {
            bottomSheetCallback.onStateChanged(bottomSheet, newState);
        }
    }
}
