/*
 * A bottom sheet behaviour whose drag gestures can be switched off and which fades an optional
 * scrim view as the sheet slides. Both constructors register an internal callback with the base
 * class. The public setBottomSheetCallback only stores the caller's callback, which the internal
 * one forwards slide and state events to after updating the scrim. This means at most one external
 * callback is active at a time.
 */
package de.cyreno.android.common.ui.behaviours;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

@SuppressWarnings("unused")
public class ModalBottomSheetBehaviour<T extends View> extends BottomSheetBehavior<T>
{

    /**
     * When false, every touch and nested scroll hook below returns false or does nothing, so the
     * user cannot drag the sheet; state changes made from code are not affected by these
     * overrides.
     */
    public boolean draggingEnabled = true;

    public BottomSheetCallback callback;
    public View contentScrim;

    public ModalBottomSheetBehaviour()
    {
        // The base method is called directly because this class's override only stores the
        // external callback and would not register the scrim logic.
        super.setBottomSheetCallback(new InternalCallback());
    }

    public ModalBottomSheetBehaviour(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        super.setBottomSheetCallback(new InternalCallback());
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, T child, MotionEvent event)
    {
        return draggingEnabled && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public final boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, T child, View target, float velocityX, float velocityY)
    {
        return draggingEnabled && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, T child, View target, int dx, int dy, int[] consumed)
    {
        if( draggingEnabled ) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, T child, View directTargetChild, View target, int axes)
    {
        return draggingEnabled && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, T child, View target)
    {
        if( draggingEnabled ) {
            super.onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, T child, MotionEvent event)
    {
        return draggingEnabled && super.onTouchEvent(parent, child, event);
    }


    public final class InternalCallback extends BottomSheetBehavior.BottomSheetCallback
    {

        @Override
        public final void onSlide(@NonNull View bottomSheet, float slideOffset)
        {
            if( contentScrim != null ) {
                if( ModalBottomSheetBehaviour.this.getPeekHeight() == 0 ) {
                    // With a peek height of 0 the offset runs from 0 to 1, and the alpha follows
                    // it clamped to 0..1. Example: an offset of 0.4 gives alpha 0.4.
                    contentScrim.setAlpha(Math.max(0f, Math.min(slideOffset, 1f)));
                } else {
                    // Otherwise an offset from -1 (hidden) to 1 (expanded) is mapped onto 0..1:
                    // collapsed at 0 gives 0.5, and expanded gives 1.
                    contentScrim.setAlpha(Math.max(0f, Math.min((slideOffset + 1f) / 2, 1f)));
                }
            }

            if( callback != null ) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        }

        @Override
        public final void onStateChanged(@NonNull View bottomSheet, int newState)
        {
            if( callback != null ) {
                callback.onStateChanged(bottomSheet, newState);
            }
        }

    }

    @Override
    public final void setBottomSheetCallback(BottomSheetCallback callback)
    {
        // Replaces any earlier external callback, and null stops forwarding; the internal callback
        // stays registered.
        this.callback = callback;
    }

}
