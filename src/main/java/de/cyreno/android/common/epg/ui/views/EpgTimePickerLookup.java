/*
 * IntFunction that turns a view id into the matching view found under the picker view, cast
 * unchecked to the caller's type T, so a wrong T fails only where the result is used.
 */
package de.cyreno.android.common.epg.ui.views;

import android.view.View;

import java8.util.function.IntFunction;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class EpgTimePickerLookup<T extends View> implements IntFunction<T> {
    private final EpgTimePickerView timePickerView;

    @Override
    @SuppressWarnings("unchecked")
    public T apply(int value) {
        return (T) this.timePickerView.findViewById(value);
    }
}
