/*
 * Holds the named views of the broadcast hero card, assigned once in the constructor so callers
 * and the generated subclass can reach them without lookups.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;

public abstract class EpgHeroCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView broadcastImage;

  @NonNull
  public final TextView broadcastTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final FrameLayout headerImage;

  @NonNull
  public final LiveStreamBadge liveStreamBadge;

  public EpgHeroCardBinding(Object _bindingComponent, View _root, ImageView broadcastImage,
      TextView broadcastTitle, CardView card, ImageView channelImage, TextView channelName,
      FrameLayout headerImage, LiveStreamBadge liveStreamBadge) {
    // The 0 tells ViewDataBinding there are no observable fields to register, so this card changes
    // only when a rebind is requested.
    super(_bindingComponent, _root, 0);
    this.broadcastImage = broadcastImage;
    this.broadcastTitle = broadcastTitle;
    this.card = card;
    this.channelImage = channelImage;
    this.channelName = channelName;
    this.headerImage = headerImage;
    this.liveStreamBadge = liveStreamBadge;
  }
}
