/*
 * Measures how much of a view is on screen and reports it as a percentage to a callback.
 * startTracking registers one listener for scroll, global-layout and draw events and takes a first
 * reading. stopTracking unregisters it and reports once more; because attached is already false,
 * that report is 0. updateVisibility is the single measuring path: it records visibleArea and
 * wasVisible, then passes visiblePercent to the callback on every call.
 */
package com.zalnenor.android.min;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zalnenor.android.core.ServiceRegistry;

import java.util.ArrayList;

public final class ViewabilityTracker2 {

    public final View view;
    public final Callback2<Float> callback;
    public final ViewTreeListener listener;

    public final Rect drawingRect;
    public final Rect globalRect;

    /**
     * wasVisible is null until the first updateVisibility call sets it.
     */
    public Boolean wasVisible = null;
    public Long visibleArea = null;
    public float visiblePercent = 0;
    public boolean attached = false;

    public final class ViewTreeListener implements
            ViewTreeObserver.OnScrollChangedListener,
            ViewTreeObserver.OnGlobalLayoutListener,
            ViewTreeObserver.OnDrawListener {

        @Override
        public void onScrollChanged() {
            updateVisibility();
        }

        @Override
        public void onGlobalLayout() {
            updateVisibility();
            Long v = visibleArea;
        }

        @Override
        public void onDraw() {
            // Draw events trigger a measurement only while the view is not visible, so frames
            // drawn while it is visible skip the work.
            if (!wasVisible) {
                updateVisibility();
            }
        }
    }

    public ViewabilityTracker2(View view, Callback2<Float> callback) {
        this.view = view;
        this.callback = callback;

        listener = new ViewTreeListener();
        drawingRect = new Rect();
        globalRect = new Rect();
    }

    public void startTracking() {
        attached = true;
        view.getViewTreeObserver().addOnScrollChangedListener(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        view.getViewTreeObserver().addOnDrawListener(listener);

        updateVisibility();
    }

    public void stopTracking() {
        attached = false;
        view.getViewTreeObserver().removeOnScrollChangedListener(listener);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        view.getViewTreeObserver().removeOnDrawListener(listener);

        updateVisibility();
    }

    public void updateVisibility() {
        long visibleRatio;
        if (attached && view.isShown()) {
            ServiceRegistry registry = ServiceRegistry.getInstance();
            ServiceRegistry.ActivityRecord activity;
            if (registry.activityStack.isEmpty()) {
                activity = null;
            } else {
                // The most recently resumed activity is the last entry.
                ArrayList<ServiceRegistry.ActivityRecord> stack = registry.activityStack;
                activity = stack.get(stack.size() - 1);
            }
            // Measures only when the view's context is not an Activity, no activity is recorded,
            // or the context hash matches the top record. A view belonging to a background
            // activity counts as 0.
            if ((!(view.getContext() instanceof Activity) || activity == null || view.getContext().hashCode() == activity.contextHash)) {
                view.getDrawingRect(drawingRect);
                // View is empty.
                long totalAreaSize = Math.abs(drawingRect.width() * (long) drawingRect.height());
                if (totalAreaSize != 0) {
                    long visibleAreaSize = 0;
                    // getGlobalVisibleRect returns false when no part of the view is visible,
                    // which leaves the area at 0.
                    if (view.getGlobalVisibleRect(globalRect)) {
                        visibleAreaSize = Math.abs(globalRect.width() * (long) globalRect.height());
                    }
                    visibleRatio = visibleAreaSize;
                } else {
                    visibleRatio = 0;
                }
            } else {
                visibleRatio = 0;
            }
        } else {
            visibleRatio = 0;
        }

        Long visible = visibleRatio;

        Boolean newVisible = visible > 0;
        if (!newVisible.equals(wasVisible)) {
            wasVisible = newVisible;
        }

        visibleArea = visible;
        visiblePercent = 0.0f;
        // The visible area is divided by measured width times height. A 50×100 visible region in a
        // 100×100 view gives 5000 / 10000 × 100 = 50. A zero measured size keeps the percent at 0
        // and avoids dividing by zero.
        float totalArea = view.getMeasuredWidth() * view.getMeasuredHeight();
        if (totalArea > 0) {
            visiblePercent = visible / totalArea * 100;
        }
        callback.accept(visiblePercent);
    }
}
