/*
 * Abstract data-binding holder for the EPG channel list layout; it exposes the content scrim and
 * the EPG time picker, which the concrete subclass finds and passes in through the constructor.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;

public abstract class FragmentEpgChannelListBinding extends ViewDataBinding {

    @NonNull
    public final View contentScrim;
    @NonNull
    public final EpgTimePickerView timePickerView;

    public FragmentEpgChannelListBinding(Object component, View root, View contentScrim, EpgTimePickerView timePickerView) {
        // Zero local field slots, because this layout observes no Observable or LiveData values.
        super(component, root, 0);
        this.contentScrim = contentScrim;
        this.timePickerView = timePickerView;
    }
}
