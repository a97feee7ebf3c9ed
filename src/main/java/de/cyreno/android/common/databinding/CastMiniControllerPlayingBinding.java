/*
 * Declares the shared base for the playing-state cast mini-controller binding. It keeps the seven
 * view references a subclass constructor passes in, plus the bound values: five LiveData holders
 * and three click Runnables. Callers change values through the abstract setters; in the subclass
 * these also flag the change and request a rebind. The getters return the stored fields with no
 * lookup, so they reflect exactly what the setters last stored.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;

public abstract class CastMiniControllerPlayingBinding extends ViewDataBinding {
    /**
     * Any of these holders may be null. The subclass treats a null holder the same way as a holder
     * whose value is null.
     */
    public LiveData<Boolean> mHasAudioTracks;
    public LiveData<Boolean> mHasSubtitleTracks;
    public LiveData<Broadcast> mBroadcast;
    public LiveData<Channel> mChannel;
    /**
     * The Runnables are read when a click happens, not when bindings run. A null Runnable means
     * the click does nothing.
     */
    public Runnable mOnAudioTrackClickListener;
    public Runnable mOnSubtitleTrackClickListener;
    public Runnable mOnStopClickListener;
    @NonNull
    public final ImageView broadcastImageView;
    @NonNull
    public final ImageView btnAudioTracks;
    @NonNull
    public final FloatingActionButton btnStop;
    @NonNull
    public final ImageView btnSubtitleTracks;
    @NonNull
    public final FrameLayout imageContainer;
    /**
     * On every broadcast rebind this view receives the current Broadcast, which may be null.
     */
    @NonNull
    public final BroadcastProgressView progressBar;
    @NonNull
    public final TextView title;

    public CastMiniControllerPlayingBinding(Object bindingComponent, View root, ImageView broadcastImageView, ImageView btnAudioTracks, FloatingActionButton btnStop, ImageView btnSubtitleTracks, FrameLayout imageContainer, BroadcastProgressView progressBar, TextView title) {
        // The count of 5 reserves one observer slot per watchable LiveData. The subclass registers
        // ids 0, 1, 2 and 4, and maps id 3 to the cast device name in onFieldChange.
        super(bindingComponent, root, 5);
        this.broadcastImageView = broadcastImageView;
        this.btnAudioTracks = btnAudioTracks;
        this.btnStop = btnStop;
        this.btnSubtitleTracks = btnSubtitleTracks;
        this.imageContainer = imageContainer;
        this.progressBar = progressBar;
        this.title = title;
    }

    /**
     * In the subclass this value drives visibility. True shows btnAudioTracks, while false, a null
     * value or a null holder hides it with GONE.
     */
    public abstract void setHasAudioTracks(@Nullable LiveData<Boolean> hasAudioTracks);

    public abstract void setHasSubtitleTracks(@Nullable LiveData<Boolean> hasSubtitleTracks);

    public LiveData<String> mCastDeviceName;

    /**
     * The subclass keeps the value; the layout binds nothing to it.
     */
    public abstract void setCastDeviceName(@Nullable LiveData<String> castDeviceName);

    public abstract void setBroadcast(@Nullable LiveData<Broadcast> broadcast);

    public abstract void setChannel(@Nullable LiveData<Channel> channel);

    public abstract void setOnAudioTrackClickListener(@Nullable Runnable onAudioTrackClickListener);

    public abstract void setOnSubtitleTrackClickListener(@Nullable Runnable onSubtitleTrackClickListener);

    /**
     * The subclass runs this Runnable when btnStop is clicked.
     */
    public abstract void setOnStopClickListener(@Nullable Runnable onStopClickListener);

    public LiveData<Boolean> getHasAudioTracks() {
        return mHasAudioTracks;
    }

    public LiveData<Boolean> getHasSubtitleTracks() {
        return mHasSubtitleTracks;
    }

    public LiveData<Broadcast> getBroadcast() {
        return mBroadcast;
    }

    public LiveData<Channel> getChannel() {
        return mChannel;
    }

    public Runnable getOnAudioTrackClickListener() {
        return mOnAudioTrackClickListener;
    }

    public Runnable getOnSubtitleTrackClickListener() {
        return mOnSubtitleTrackClickListener;
    }

    public Runnable getOnStopClickListener() {
        return mOnStopClickListener;
    }

    public LiveData<String> getCastDeviceName() {
        return mCastDeviceName;
    }
}
