/*
 * Shows a broadcast's running percentage as a 0 to 100 progress bar that refreshes itself. While
 * attached to a window the view is subscribed to the application-wide event bus. Each
 * UITimeUpdateEvent arrives on the main thread and makes updateProgressUi re-read the percentage
 * from the current Broadcast. setBroadcast and setUsePrimaryColor refresh at once. Every value
 * passes through the overridden setProgress, which puts it in either the primary or the secondary
 * track.
 */
package de.cyreno.android.common.livetv.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.ui.UITimeUpdateEvent;
import de.cyreno.liveevents.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BroadcastProgressView extends ProgressBar {

  @Nullable public Broadcast broadcast;
  public boolean usePrimaryColor = false;

  public BroadcastProgressView(final Context context, final AttributeSet attrs,
                               final int defStyle) {
    super(context, attrs, defStyle);
    // Reads usePrimaryColor from the first entry of the BroadcastProgressView styleable; the
    // finally block recycles the array even if reading fails.
    final TypedArray array =
        context.getTheme().obtainStyledAttributes(attrs, de.cyreno.android.common.R.styleable.BroadcastProgressView, 0, 0);

    try {
      usePrimaryColor =
          array.getBoolean(0, false);
    } finally {
      array.recycle();
    }

    init();
  }

  public BroadcastProgressView(final Context context, final AttributeSet attrs) {
    // Passes the broadcastProgressViewStyle theme attribute as the default style, so XML inflation
    // picks up the themed look.
    super(context, attrs, R.attr.broadcastProgressViewStyle);
    final TypedArray array =
        context.getTheme().obtainStyledAttributes(attrs, de.cyreno.android.common.R.styleable.BroadcastProgressView, 0, 0);

    try {
      usePrimaryColor =
          array.getBoolean(0, false);
    } finally {
      array.recycle();
    }

    init();
  }

  public BroadcastProgressView(final Context context) {
    super(context);
    init();
  }

  public final void init () {
    setIndeterminate(false);
    setMax(100);

    if (isInEditMode()) {
      // Layout previews get a random value from 0 to 99, because Math.random() stays below 1
      // before the cast truncates it.
      setProgress((int)(Math.random() * 100));
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // EventBus throws when a subscriber is registered twice, so the check protects against
    // repeated attach calls.
    if (!BaseApplication.EVENT_BUS.isRegistered(this)) {
      BaseApplication.EVENT_BUS.register(this);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    if (BaseApplication.EVENT_BUS.isRegistered(this)) {
      BaseApplication.EVENT_BUS.unregister(this);
    }

    super.onDetachedFromWindow();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final UITimeUpdateEvent timeEvent) {
    updateProgressUi();
  }

  public void setBroadcast(@Nullable final Broadcast broadcast) {
    this.broadcast = broadcast;
    updateProgressUi();
  }

  @Override
  public synchronized void setProgress(final int progress) {
    // Exactly one track carries the value and the other is forced to 0; for example, 40 with
    // usePrimaryColor true gives primary 0 and secondary 40.
    super.setProgress(usePrimaryColor ? 0 : progress);
    super.setSecondaryProgress(usePrimaryColor ? progress : 0);
  }

  public final void updateProgressUi() {
    final int newProgress;
    if (broadcast == null) {
      // Without a broadcast the bar is emptied rather than left at its previous value.
      newProgress = 0;
    } else {
      newProgress = broadcast.getRunningBroadcastPercentage();
    }

    setProgress(newProgress);
  }

  /**
   * Setter to configure if progress should use primary color.
   * When set to true the value is shown as secondary progress and the primary progress stays at 0.
   */
  public void setUsePrimaryColor(boolean usePrimaryColor) {
    this.usePrimaryColor = usePrimaryColor;
    updateProgressUi();
  }
}
