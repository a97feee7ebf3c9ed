/*
 * Abstract binding for the EPG list layout. It holds the scrim, the soft progress bar and the time
 * picker, and declares two bindable variables: a loading flag and the EPG time. The concrete
 * subclass implements the setters, and the getters return what those setters stored.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;

import org.joda.time.DateTime;

public abstract class FragmentEpgListBinding extends ViewDataBinding {

    @NonNull
    public final View contentScrim;
    @NonNull
    public final ProgressBar progressSoft;
    @NonNull
    public final EpgTimePickerView timePickerView;

    // variables for binding

    @Bindable
    public ObservableBoolean mLoadingSoft;
    @Bindable
    public DateTime mEpgTime;

    public FragmentEpgListBinding(Object component, View root, View contentScrim, ProgressBar progressSoft, EpgTimePickerView timePickerView) {
        // One local field slot, which the subclass uses to observe the loading flag.
        super(component, root, 1);
        this.contentScrim = contentScrim;
        this.progressSoft = progressSoft;
        this.timePickerView = timePickerView;
    }

    public abstract void setLoadingSoft(@Nullable ObservableBoolean loadingSoft);

    public abstract void setEpgTime(@Nullable DateTime epgTime);

    /**
     * Returns null until a value has been stored.
     */
    public ObservableBoolean getLoadingSoft() {
        return mLoadingSoft;
    }

    public DateTime getEpgTime() {
        return mEpgTime;
    }
}
