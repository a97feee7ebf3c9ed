/*
 * Abstract RelativeLayout base for an ad view. Each constructor inflates the same content layout
 * and caches its child views in public fields, which callers reach directly or through the
 * getters. init clears any existing children first, so the cached references always point into the
 * freshly inflated hierarchy, and it resets the two display flags to their defaults. Subclasses
 * supply the placement id, how a display configuration is applied and how much of the view is
 * visible.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import de.cyreno.liveevents.R;

abstract public class AdContainer extends RelativeLayout {

  /**
   * Set through setForceHideVolumeControl and reset to false by init; nothing in this class reads
   * it.
   */
  public boolean forceHideVolumeControl;
  /**
   * Defaults to true after init and, like the flag above, is only stored here.
   */
  public boolean showLoadingIndicator;
  public ImageView shutter;
  /**
   * Last drawable passed to setShutterDrawable, kept alongside the image shown in shutter.
   */
  public Drawable shutterDrawable;
  public View skipContainer;
  public TextureView textureView;
  public View primaryClickSurface;
  public ImageView imageView;
  public View progressBar;
  public View btnMore;
  public TextView btnMoreText;
  public ToggleButton btnMute;
  public TextView countdown;
  public View btnSkip;
  public TextView skipText;

  public ViewGroup rendererContainer;

  /**
   * Every constructor ends with init, so all view fields are filled as soon as construction
   * returns.
   */
  public AdContainer(Context context) {
    super(context);

    init();
  }

  public AdContainer(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public AdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  public AdContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    init();
  }

  public ToggleButton getBtnMute() {
    return btnMute;
  }

  public View getBtnSkip() {
    return btnSkip;
  }

  public TextView getSkipText() {
    return skipText;
  }

  public View getSkipContainer() {
    return skipContainer;
  }

  public ViewGroup getRendererContainer() {
    return rendererContainer;
  }

  public View getPrimaryClickSurface() {
    return primaryClickSurface;
  }

  public ImageView getImageView() {
    return imageView;
  }

  public TextureView getTextureView() {
    return textureView;
  }

  public ImageView getShutter() {
    return shutter;
  }

  public Drawable getShutterDrawable() {
    return shutterDrawable;
  }

  public View getProgressBar() {
    return progressBar;
  }

  public TextView getCountdown() {
    return countdown;
  }

  public View getBtnMore() {
    return btnMore;
  }

  public TextView getBtnMoreText() {
    return btnMoreText;
  }

  /**
   * Appends the view tag so log lines show which container is meant, e.g. a suffix " (top)" for
   * tag "top"; a null tag prints " (null)".
   */
  @Override
  public final String toString() {
    return super.toString() + " (" + getTag() + ")";
  }

  /**
   * Can be called again to rebuild the content; removeAllViews runs first so a second call does
   * not stack two copies of the layout. A lookup returns null if the layout lacks that id.
   */
  public final void init() {
    removeAllViews();

    inflate(getContext(), R.layout.feedad_ad_view_content, this);

    btnMute = findViewById(R.id.vb_btn_mute);
    btnMore = findViewById(R.id.vb_btn_more);
    btnMoreText = findViewById(R.id.vb_btn_more_text);
    countdown = findViewById(R.id.vb_countdown);
    progressBar = findViewById(R.id.progress);
    shutter = findViewById(R.id.vb_shutter);
    btnSkip = findViewById(R.id.vb_btn_skip);
    skipText = findViewById(R.id.vb_skip_text);
    skipContainer = findViewById(R.id.vb_skip_container);
    textureView = findViewById(R.id.vb_video_renderer);
    imageView = findViewById(R.id.vb_image_renderer);
    primaryClickSurface = findViewById(R.id.vb_primary_click_surface);
    rendererContainer = findViewById(R.id.vb_renderer_container);

    forceHideVolumeControl = false;
    showLoadingIndicator = true;
  }

  public void setForceHideVolumeControl(boolean forceHideVolumeControl) {
    this.forceHideVolumeControl = forceHideVolumeControl;
  }

  public void setShowLoadingIndicator(final boolean showLoadingIndicator) {
    this.showLoadingIndicator = showLoadingIndicator;
  }

  /**
   * Updates shutter at once, which is set by init during construction; passing null clears the
   * image.
   */
  public void setShutterDrawable(Drawable shutterDrawable) {
    this.shutterDrawable = shutterDrawable;
    this.shutter.setImageDrawable(shutterDrawable);
  }

  /**
   * Implemented by subclasses; this class neither calls these nor stores their results.
   */
  public abstract String getPlacementId();

  public abstract void setDisplayConfiguration(PlayerUiConfig uiConfig);

  public abstract float getVisibleAreaPercentage();
}
