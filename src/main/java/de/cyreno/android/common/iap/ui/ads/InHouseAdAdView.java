/*
 * A FrameLayout that shows an in-house ad supplied by an InHouseAdDelegate, fading between the
 * ad's view and an empty scene. Every constructor runs init, which creates the delegate only when
 * the host context is both a LifecycleOwner and a ViewModelStoreOwner, and builds the fade
 * transition used by every scene change. While attached to a window the view is the delegate's
 * callback, and on detach it clears that callback, so the delegate drives createInHouseAd and
 * removeInHouseAd only between those two points.
 */
package de.cyreno.android.common.iap.ui.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.transition.Fade;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import de.cyreno.android.common.in_house_ads.InHouseAd;
import de.cyreno.android.common.in_house_ads.InHouseAdDelegate;

import org.jetbrains.annotations.NotNull;

public class InHouseAdAdView extends FrameLayout implements InHouseAdDelegate.Callback {

    public InHouseAdDelegate inHouseAdDelegate;

    public Scene emptyScene;
    public TransitionSet sceneTransition;


    public InHouseAdAdView(@NonNull final Context context) {
        super(context);
        init();
    }

    public InHouseAdAdView(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InHouseAdAdView(@NonNull final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public InHouseAdAdView(@NonNull final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public final void init() {
        final Context context = getContext();
        // If the context lacks either interface, the delegate stays null and the attach and detach
        // hooks skip registration, so the delegate never calls back into this view.
        if (context instanceof LifecycleOwner && context instanceof ViewModelStoreOwner)
            inHouseAdDelegate = new InHouseAdDelegate((ViewModelStoreOwner) context, (LifecycleOwner) context);

        final TransitionSet transitionSet = new TransitionSet();
        // The fade-out and fade-in run at the same time over 200 ms each, cross-fading the old
        // content into the new.
        transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transitionSet.addTransition(new Fade(Fade.MODE_OUT).setDuration(200));
        transitionSet.addTransition(new Fade(Fade.MODE_IN).setDuration(200));
        sceneTransition = transitionSet;

        emptyScene = new Scene(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (inHouseAdDelegate != null)
            inHouseAdDelegate.setCallback(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (inHouseAdDelegate != null)
            inHouseAdDelegate.setCallback(null);
    }

    @Override
    public final void createInHouseAd(@NotNull final InHouseAd ad) {
        // The cast relies on the context being a LifecycleOwner, which init checked before
        // creating the delegate that calls this method.
        final View view = ad.viewFactory(this, (LifecycleOwner) getContext());
        TransitionManager.go(new Scene(InHouseAdAdView.this, view), sceneTransition);
        // The params are read after the scene has put the ad view into this layout. Only
        // FrameLayout params get vertical centering, and any other params are set back unchanged.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof LayoutParams)
            ((LayoutParams) layoutParams).gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(layoutParams);

        setOnClickListener(clickedView -> {
            final Context context = clickedView.getContext();
            ad.onClick(context);
        });
    }

    @Override
    public final void removeInHouseAd() {
        // The empty scene clears this layout's children with the same fade. Dropping the click
        // listener stops taps from reaching the removed ad.
        TransitionManager.go(emptyScene, sceneTransition);
        setOnClickListener(null);
    }
}
