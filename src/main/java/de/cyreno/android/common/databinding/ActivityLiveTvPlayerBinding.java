/*
 * Declares the views and variables of a live-TV player overlay: a close button, a toolbar, a close
 * callback, and LiveData for the channel and for whether the UI is shown. The subclass implements
 * the three setters to store these values and trigger rebinds. The getters return the last value
 * set, or null before any setter runs. The 2 passed to super reserves observed slots for the two
 * LiveData fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Channel;

public abstract class ActivityLiveTvPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout toolbar;

    /**
     * The subclass runs this when btnClose is clicked; a null value makes the click do nothing.
     */
    public Runnable mOnCloseClickListener;

    public LiveData<Channel> mChannel;

    /**
     * A true value shows the toolbar; false, a null value or a null LiveData hides it.
     */
    public LiveData<Boolean> mUiVisible;

    public ActivityLiveTvPlayerBinding(Object _bindingComponent, View _root, ImageView btnClose,
                                       LinearLayout toolbar) {
        super(_bindingComponent, _root, 2);
        this.btnClose = btnClose;
        this.toolbar = toolbar;
    }

    public abstract void setChannel(@Nullable LiveData<Channel> channel);

    public abstract void setOnCloseClickListener(@Nullable Runnable onCloseClickListener);

    public abstract void setUiVisible(@Nullable LiveData<Boolean> uiVisible);

    public Runnable getOnCloseClickListener() {
        return mOnCloseClickListener;
    }

    public LiveData<Channel> getChannel() {
        return mChannel;
    }

    public LiveData<Boolean> getUiVisible() {
        return mUiVisible;
    }
}
