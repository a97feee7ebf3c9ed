/*
 * Abstract binding for the live stream settings sheet. It holds the close button, the list and the
 * title view, and declares a bindable title string and a close-click Runnable whose setters a
 * concrete subclass implements. The getters return the stored fields, which are null until set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLiveStreamSettingsSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView titleView;

    @Bindable
    public String mTitle;
    @Bindable
    public Runnable mOnCloseClickListener;

    public FragmentLiveStreamSettingsSheetBinding(Object component, View root, ImageButton btnClose, RecyclerView list,
            TextView titleView) {
        // Zero local field slots: neither the String title nor the Runnable is observable, so they
        // change only through their setters.
        super(component, root, 0);
        this.btnClose = btnClose;
        this.list = list;
        this.titleView = titleView;
    }

    public abstract void setOnCloseClickListener(@Nullable Runnable onCloseClickListener);

    public abstract void setTitle(@Nullable String title);

    public String getTitle() {
        return mTitle;
    }

    public Runnable getOnCloseClickListener() {
        return mOnCloseClickListener;
    }
}
