/*
 * Abstract binding for the live stream controls. It holds the button container and declares four
 * LiveData<Boolean> visibility variables and three Runnable click handlers. The concrete subclass
 * observes the LiveData values through local field slots and runs a handler when its button is
 * clicked.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class FragmentLiveStreamControlsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * The Runnables are plain fields with no observer; the concrete click path reads the current
     * field when a click happens.
     */
    @Bindable
    public Runnable mOnSubtitlesClickListener;
    @Bindable
    public LiveData<Boolean> mStreamingQualityVisible;
    @Bindable
    public Runnable mOnAudioTrackClickListener;
    @Bindable
    public LiveData<Boolean> mSubtitlesVisible;
    @Bindable
    public LiveData<Boolean> mAudioTrackVisible;
    @Bindable
    public Runnable mOnStreamingQualityClickListener;
    @Bindable
    public LiveData<Boolean> mControlsVisible;

    public FragmentLiveStreamControlsBinding(Object component, View root, LinearLayout buttonContainer) {
        // Four local field slots, one for each LiveData variable; the Runnables take none.
        super(component, root, 4);
        this.buttonContainer = buttonContainer;
    }

    public abstract void setAudioTrackVisible(@Nullable LiveData<Boolean> audioTrackVisible);

    public abstract void setControlsVisible(@Nullable LiveData<Boolean> controlsVisible);

    public abstract void setOnAudioTrackClickListener(@Nullable Runnable onAudioTrackClickListener);

    public abstract void setOnStreamingQualityClickListener(@Nullable Runnable onStreamingQualityClickListener);

    public abstract void setOnSubtitlesClickListener(@Nullable Runnable onSubtitlesClickListener);

    public abstract void setStreamingQualityVisible(@Nullable LiveData<Boolean> streamingQualityVisible);

    public abstract void setSubtitlesVisible(@Nullable LiveData<Boolean> subtitlesVisible);

    /**
     * The getters return the stored field, which is null until set.
     */
    public Runnable getOnSubtitlesClickListener() {
        return mOnSubtitlesClickListener;
    }

    public LiveData<Boolean> getStreamingQualityVisible() {
        return mStreamingQualityVisible;
    }

    public Runnable getOnAudioTrackClickListener() {
        return mOnAudioTrackClickListener;
    }

    public LiveData<Boolean> getSubtitlesVisible() {
        return mSubtitlesVisible;
    }

    public LiveData<Boolean> getAudioTrackVisible() {
        return mAudioTrackVisible;
    }

    public Runnable getOnStreamingQualityClickListener() {
        return mOnStreamingQualityClickListener;
    }

    public LiveData<Boolean> getControlsVisible() {
        return mControlsVisible;
    }
}
