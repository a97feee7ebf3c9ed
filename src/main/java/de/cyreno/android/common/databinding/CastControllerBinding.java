/*
 * Declares the binding for the cast controller layout: a list, a loading view, an included
 * mini-controller binding and a shadow view. It also declares eight variables: three click
 * Runnables and five LiveData values. The setters are abstract so the concrete binding can mark
 * its dirty bits and rebind, while the getters only return the last value stored in the public
 * fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.ui.data.LoadingUI;

public abstract class CastControllerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LoadingUI loadingUi;

  @NonNull
  public final CastMiniControllerBinding miniController;

  @NonNull
  public final View miniControllerShadow;

  /**
   * Held here but acted on by the mini controller, which receives each listener during the rebind
   * pass.
   */
  public Runnable mOnSubtitleTrackClickListener;

  public Runnable mOnAudioTrackClickListener;

  /**
   * The concrete binding passes this one runnable to the mini controller as both its stop and its
   * disconnect listener.
   */
  public Runnable mOnStopClickListener;

  /**
   * LiveData fields are observed by the concrete binding, so a new value inside them marks the
   * binding dirty without the setter being called again.
   */
  public LiveData<Boolean> mHasAudioTracks;

  public LiveData<Boolean> mHasSubtitleTracks;

  public LiveData<Channel> mChannel;

  public LiveData<String> mCastDeviceName;

  public LiveData<Broadcast> mBroadcast;

  public CastControllerBinding(Object _bindingComponent, View _root, RecyclerView list,
      LoadingUI loadingUi, CastMiniControllerBinding miniController, View miniControllerShadow) {
    // The 6 is the number of observed-field slots; the concrete binding uses ids 0 to 5, one for
    // the mini controller and one per LiveData.
    super(_bindingComponent, _root, 6);
    this.list = list;
    this.loadingUi = loadingUi;
    this.miniController = miniController;
    this.miniControllerShadow = miniControllerShadow;
  }

  public abstract void setOnSubtitleTrackClickListener(@Nullable Runnable onSubtitleTrackClickListener);

  public abstract void setOnAudioTrackClickListener(@Nullable Runnable onAudioTrackClickListener);

  public abstract void setOnStopClickListener(@Nullable Runnable onStopClickListener);

  public abstract void setHasAudioTracks(@Nullable LiveData<Boolean> hasAudioTracks);

  public abstract void setHasSubtitleTracks(@Nullable LiveData<Boolean> hasSubtitleTracks);

  public abstract void setChannel(@Nullable LiveData<Channel> channel);

  public abstract void setCastDeviceName(@Nullable LiveData<String> castDeviceName);

  public abstract void setBroadcast(@Nullable LiveData<Broadcast> broadcast);

  public Runnable getOnSubtitleTrackClickListener() {
    return mOnSubtitleTrackClickListener;
  }

  public Runnable getOnAudioTrackClickListener() {
    return mOnAudioTrackClickListener;
  }

  public Runnable getOnStopClickListener() {
    return mOnStopClickListener;
  }

  public LiveData<Boolean> getHasAudioTracks() {
    return mHasAudioTracks;
  }

  public LiveData<Boolean> getHasSubtitleTracks() {
    return mHasSubtitleTracks;
  }

  public LiveData<Channel> getChannel() {
    return mChannel;
  }

  public LiveData<String> getCastDeviceName() {
    return mCastDeviceName;
  }

  public LiveData<Broadcast> getBroadcast() {
    return mBroadcast;
  }
}
