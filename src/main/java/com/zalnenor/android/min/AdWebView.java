/*
 * Sets up a WebView for showing an ad. The constructor reads header overrides from the tag config,
 * picks the first user-agent and origin values, enables JavaScript and DOM storage, and installs a
 * plain WebChromeClient. Subclasses load and render through startLoad and renderAd and set
 * adConfig. onMeasure reads adConfig to choose between normal measuring and scaling a fixed-size
 * ad to fill the space it is given. Listener fields are only stored by the setters, for subclasses
 * to call.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base class for the ad {@link android.webkit.WebView}s.
 */
public abstract class AdWebView extends WebView {
    public final AdContext tagSource;
    public final Callback2<Boolean> visibilityListener;
    public Callback2<Exception> errorListener;
    public Runnable clickOutListener;
    public Callback2<Player2> loadedListener;
    public Callback2<TrackingEvent2> vastEventListener;
    public AdAsset adConfig;
    /**
     * Reused output buffer for sizeCalculator.measure: index 0 receives the width and index 1 the
     * height.
     */
    public final int[] measuredSize = new int[2];
    public AdSize2 sizeCalculator;
    public final String origin;

    public AdWebView(Context context, AdContext tagSource, Callback2<Boolean> visibilityListener) {
        super(context);
        this.tagSource = tagSource;
        this.visibilityListener = visibilityListener;
        // Sizes are computed against a 1920x1080 reference and the full device display taken from
        // the system resources.
        this.sizeCalculator = new AdSize2(1920, 1080, Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels, true, true);
        // Headers are copied into a list so they can be streamed twice. When several keys match a
        // name in any letter case, the first in the map's iteration order wins, and no match gives
        // null.
        List<Map.Entry<String, String>> headers = new ArrayList<>(tagSource.getNativeTag().getTag().getConfig().getHeaderOverridesMap().entrySet());
        List userAgents = Stream2.of(headers).filter(header -> {
            return ((String) ((Map.Entry) header).getKey()).equalsIgnoreCase("user-agent");
        }).map(header -> (String) ((Map.Entry) header).getValue()).items;
        String userAgent = (String) (userAgents.isEmpty() ? null : userAgents.get(0));
        List origins = Stream2.of(headers).filter(header -> {
            return ((String) ((Map.Entry) header).getKey()).equalsIgnoreCase("origin");
        }).map(header -> (String) ((Map.Entry) header).getValue()).items;
        origin = (String) (origins.isEmpty() ? null : origins.get(0));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportZoom(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        setWebChromeClient(new WebChromeClient());

        // The user agent changes only when an override exists; otherwise the WebView keeps its
        // default string.
        if (userAgent != null) {
            getSettings().setUserAgentString(userAgent);
        }
    }

    public abstract void startLoad();

    public abstract void renderAd(AdAsset adAsset);


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no adConfig, or for fullscreen ads and for responsive ads without a fixed size, the
        // WebView measures normally.
        if (adConfig == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (adConfig.isFullscreen() ||
                (adConfig.isResponsive() && !adConfig.hasFixedSize())) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            sizeCalculator.measure(widthMeasureSpec, heightMeasureSpec, measuredSize);
            int width = measuredSize[0];
            int height = measuredSize[1];
            int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
            int availableHeight = MeasureSpec.getSize(heightMeasureSpec);
            // Only a calculated size strictly inside the available space is measured exactly and
            // scaled up; e.g. 640x360 in 1280x720 gives a scale of 2 on both axes. Otherwise the
            // original specs are used and the earlier scale stays.
            if (width < availableWidth && height < availableHeight) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                setScaleX(availableWidth / (float) width);
                setScaleY(availableHeight / (float) height);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setOnClickOutListener(Runnable clickOutListener) {
        this.clickOutListener = clickOutListener;
    }

    public void setOnErrorListener(Callback2<Exception> errorListener) {
        this.errorListener = errorListener;
    }

    public void setOnLoadedListener(Callback2<Player2> loadedListener) {
        this.loadedListener = loadedListener;
    }

    public void setOnVastEventListener(Callback2<TrackingEvent2> vastEventListener) {
        this.vastEventListener = vastEventListener;
    }

}
