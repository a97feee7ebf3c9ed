/*
 * Abstract ad container that ties its delegates to the view lifecycle. Attaching adds the view to
 * ServiceLocator's attachedViews, binds control listeners, starts viewability tracking and puts a
 * cached SurfaceTexture back on the TextureView. Detaching unbinds the listeners, stops tracking,
 * drops the texture listener and unregisters the view. Visible-area reports go to a started
 * FeedAdService, or else the view is parked until the service starts. setAsset replaces the
 * measurer that onMeasure uses and updates adHasOwnUI, and the ControlsDataSource getters return
 * static holders shared by all instances.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenor.android.FeedAd;
import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.core.ServiceRegistry;

import j$.util.Objects;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public abstract class VideoAdView extends AdContainer implements PlaybackControlsPresenter.ControlsDataSource {
  public final ViewabilityTracker visibilityDelegate;
  public final ResizingDelegate<VideoAdView> resizingDelegate;
  public final PlaybackControlsPresenter<VideoAdView> componentBehaviourDelegate;
  public final RecyclingDelegate<VideoAdView> recyclingDelegate;
  /**
   * Starts false; setAsset sets it true only for a VPAID asset.
   */
  public final ObservableState<Boolean> adHasOwnUI;

  /**
   * The four constructors build the same delegates, so a change to one must be repeated in all of
   * them.
   */
  public VideoAdView(Context context) {
    super(context);
    this.visibilityDelegate = new ViewabilityTracker(this, visibleAreaPercentage -> onVisibleAreaChanged(visibleAreaPercentage));
    this.resizingDelegate = new ResizingDelegate<>(this);
    this.componentBehaviourDelegate = new PlaybackControlsPresenter<>(this);
    // The surface provider is the shared SurfaceProvider instance, so cached surfaces are shared
    // across views.
    this.recyclingDelegate = new RecyclingDelegate<>(this, SurfaceProvider.getInstance());
    this.adHasOwnUI = new ObservableState<>(Boolean.FALSE);
  }

  public VideoAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.visibilityDelegate = new ViewabilityTracker(this, visibleAreaPercentage -> onVisibleAreaChanged(visibleAreaPercentage));
    this.resizingDelegate = new ResizingDelegate<>(this);
    this.componentBehaviourDelegate = new PlaybackControlsPresenter<>(this);
    this.recyclingDelegate = new RecyclingDelegate<>(this, SurfaceProvider.getInstance());
    this.adHasOwnUI = new ObservableState<>(Boolean.FALSE);
  }

  public VideoAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.visibilityDelegate = new ViewabilityTracker(this, visibleAreaPercentage -> onVisibleAreaChanged(visibleAreaPercentage));
    this.resizingDelegate = new ResizingDelegate<>(this);
    this.componentBehaviourDelegate = new PlaybackControlsPresenter<>(this);
    this.recyclingDelegate = new RecyclingDelegate<>(this, SurfaceProvider.getInstance());
    this.adHasOwnUI = new ObservableState<>(Boolean.FALSE);
  }

  public VideoAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.visibilityDelegate = new ViewabilityTracker(this, visibleAreaPercentage -> onVisibleAreaChanged(visibleAreaPercentage));
    this.resizingDelegate = new ResizingDelegate<>(this);
    this.componentBehaviourDelegate = new PlaybackControlsPresenter<>(this);
    this.recyclingDelegate = new RecyclingDelegate<>(this, SurfaceProvider.getInstance());
    this.adHasOwnUI = new ObservableState<>(Boolean.FALSE);
  }

  // called by the viewability tracker with the visible area of this view
  private void onVisibleAreaChanged(float visibleAreaPercentage) {
    ServiceLocator.getInstance().attachedViews.add(this);
    final ServiceRegistry registry = ServiceRegistry.getInstance();
    if (!registry.initialized) {
      Logger2.warn("FeedAdALC", "Not initialized! Call FeedAd.init(...) to initialize the SDK");
    }
    if (registry.initialized) {
      final Pattern pattern = FeedAd.PLACEMENT_ID_PATTERN;
      final FeedAdService service = registry.service;
      if (service != null && service.started) {
        service.onAdViewVisible(this, visibleAreaPercentage);
      } else {
        // keep the view until the service has started
        registry.pendingView = new WeakReference<>(this);
      }
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // register this view
    ServiceLocator.getInstance().attachedViews.add(this);

    // listen for user interaction
    componentBehaviourDelegate.bindListeners();

    // start visibility tracking
    visibilityDelegate.startTracking();

    // restore surface texture
    final SurfaceProvider surfaceProvider = recyclingDelegate.surfaceProvider;
    final AdContainer view = recyclingDelegate.view;
    // A texture cached for this view is put back only when the TextureView holds a different one,
    // so an unchanged texture is not set again.
    final CachedSurface cachedSurface = surfaceProvider.getCachedSurface(view);
    if (cachedSurface != null) {
      final SurfaceTexture surfaceTexture = view.getTextureView().getSurfaceTexture();
      final SurfaceTexture cachedTexture = cachedSurface.surfaceTexture;
      if (cachedTexture != surfaceTexture) {
        view.getTextureView().setSurfaceTexture(cachedTexture);
      }
    }
    // The listener is installed even when nothing was cached, so later texture events reach
    // RecyclingSurfaceListener.
    view.getTextureView().setSurfaceTextureListener(new RecyclingSurfaceListener(view, surfaceProvider));
  }

  @Override
  public final void onDetachedFromWindow() {
    // The steps undo onAttachedToWindow: listeners, tracking, texture listener, then registration.
    super.onDetachedFromWindow();

    // stop listening on user interaction
    componentBehaviourDelegate.unbindListeners();

    // stop tracking visibility
    visibilityDelegate.stopTracking();

    // remove the listener
    recyclingDelegate.view.getTextureView().setSurfaceTextureListener(null);

    // unregister this view
    ServiceLocator.getInstance().attachedViews.remove(this);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // do the resizing
    final int[] measuredSize = resizingDelegate.measuredSize;
    // The measurer writes the width into measuredSize[0] and the height into [1]; the renderer
    // container takes that size before super.onMeasure, so its children are measured with it.
    resizingDelegate.measurer.measure(widthMeasureSpec, heightMeasureSpec, measuredSize);

    // resize the renderer container to the measured size
    final AdContainer view = resizingDelegate.view;
    final ViewGroup.LayoutParams layoutParams = view.getRendererContainer().getLayoutParams();
    layoutParams.width = measuredSize[0];
    layoutParams.height = measuredSize[1];
    view.getRendererContainer().setLayoutParams(layoutParams);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void onVisibilityChanged(View changedView, int visibility) {
    // Super runs first, then the tracker recomputes visibility for the new state.
    super.onVisibilityChanged(changedView, visibility);

    // do the visibility update
    visibilityDelegate.updateVisibility();
  }

  @Override
  public float getVisibleAreaPercentage() {
    // Reports the tracker's last computed percentage rather than measuring now.
    return visibilityDelegate.visiblePercent;
  }

  public void setAsset(final AdAsset adAsset) {
    // update ratio
    Objects.toString(adAsset);
    // The asset size in dp becomes pixels through the system display metrics and is truncated; for
    // example, 320 dp at density 2.0 gives 640.
    final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adAsset.getWidth(), Resources.getSystem().getDisplayMetrics());
    final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adAsset.getHeight(), Resources.getSystem().getDisplayMetrics());
    final boolean scalable = adAsset.isScalable();
    final boolean maintainAspectRatio = adAsset.isMaintainAspectRatio();
    // The screen size comes from the system metrics in pixels, not from this view's bounds.
    final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    resizingDelegate.measurer = new AspectRatioMeasurer(width, height, screenWidth, screenHeight, scalable, maintainAspectRatio);
    final View view = resizingDelegate.view;
    // Invalidating and requesting layout makes onMeasure run again with the new measurer.
    view.invalidate();
    view.requestLayout();

    // update ui mode
    final String apiFramework = adAsset.getApiFramework();
    // An exact, case-sensitive match; a null or any other framework sets false.
    final Boolean vpaid = "VPAID".equals(apiFramework);
    adHasOwnUI.setValue(vpaid);
  }

  @Override
  public void setDisplayConfiguration(PlayerUiConfig cfg) {
    componentBehaviourDelegate.uiConfig = cfg;
    // updateView applies the new config right away.
    componentBehaviourDelegate.updateView();
  }

  // ControlsDataSource interface
  @Override
  public Observable2<Boolean> getAdHasOWnUI() {
    return adHasOwnUI;
  }

  @Override
  public Observable2<VideoPlayer.PlaybackState> getPlayerState() {
    // The holders are static and shared by every VideoAdView; each getter creates its instance on
    // the first call and returns that same one afterwards.
    if (PlayerStateHolder.instance == null) {
      PlayerStateHolder.instance = new PlayerStateHolder();
    }
    return PlayerStateHolder.instance;
  }

  @Override
  public Observable2<ProgressTracking.ProgressSnapshot> getProgress() {
    if (DefaultSettingsHolder.instance == null) {
      DefaultSettingsHolder.instance = new DefaultSettingsHolder();
    }
    return DefaultSettingsHolder.instance;
  }

  @Override
  public Observable2<Boolean> getShutterState() {
    if (BooleanStateHolder.instance == null) {
      BooleanStateHolder.instance = new BooleanStateHolder();
    }
    return BooleanStateHolder.instance;
  }

  @Override
  public AudioController getVolume() {
    if (DefaultHolder.instance == null) {
      DefaultHolder.instance = new DefaultHolder();
    }
    return DefaultHolder.instance;
  }

  @Override
  public ObservableState<AdState> getAdState() {
    if (AdStateHolder.instance == null) {
      AdStateHolder.instance = new AdStateHolder();
    }
    return AdStateHolder.instance;
  }
}
