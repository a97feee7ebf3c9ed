/*
 * Consumer that gives each view passed to it a click listener that forwards the click to the
 * picker view's setQuickTimes, which reads the view's id.
 */
package de.cyreno.android.common.epg.ui.views;

import android.view.View;

import java8.util.function.Consumer;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class EpgTimePickerClickBinder<T extends View> implements Consumer<T> {
    private final EpgTimePickerView timePickerView;

    @Override
    public void accept(T view) {
        view.setOnClickListener(this.timePickerView::setQuickTimes);
    }
}
