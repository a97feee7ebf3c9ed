/*
 * Process-wide holder, created on the first getInstance call, of a store that keeps video ad views
 * ordered by visible area. Its listener reattaches the right surface texture to each non-null view
 * it is given.
 */
package com.zalnenor.android.min;

import android.graphics.SurfaceTexture;

import j$.util.Objects;

public final class ServiceLocator {

    public static ServiceLocator instance;

    public static ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }

        return instance;
    }

    public final SortedStore<Float, VideoAdView> visibleAreas;

    public ServiceLocator() {

        // Keys are each view's visible area percentage. Comparing v2 to v1 reverses natural order,
        // so 80 sorts before 30 and the most visible view comes first.
        visibleAreas = new SortedStore<>(
                VideoAdView::getVisibleAreaPercentage,
                (v1, v2) -> v2.compareTo(v1)
        );

        visibleAreas.addListener(adView -> {
            Objects.toString(adView == null ? "null" : adView.getTag());

            if (adView != null) {
                ValueWithConfig recyclingDelegate = adView.recyclingDelegate;

                SurfaceSet surfaceSet = recyclingDelegate.config;
                AdContainer view = recyclingDelegate.value;

                SurfaceInfo resolvedSurface = surfaceSet.resolveSurface(view);

                if (resolvedSurface != null) {
                    SurfaceTexture surfaceTexture = view.getTextureView().getSurfaceTexture();

                    // Setting the texture only when it differs avoids replacing the surface a view
                    // already shows.
                    if (resolvedSurface.texture != surfaceTexture) {
                        view.getTextureView().setSurfaceTexture(resolvedSurface.texture);
                    }
                }
            }
        });
    }
}
