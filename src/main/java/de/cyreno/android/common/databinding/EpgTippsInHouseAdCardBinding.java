/*
 * Declares the views of an in-house ad card (card, container, spacer) and holds the ad that a
 * subclass binds through setAd.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.in_house_ads.InHouseAd;

public abstract class EpgTippsInHouseAdCardBinding extends ViewDataBinding {
    public InHouseAd mAd;
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View space;

    public EpgTippsInHouseAdCardBinding(Object bindingComponent, View root, CardView card, ConstraintLayout container, View space) {
        // The 0 tells ViewDataBinding that this layout has no observable fields to track.
        super(bindingComponent, root, 0);
        this.card = card;
        this.container = container;
        this.space = space;
    }

    public abstract void setAd(InHouseAd ad);

    public InHouseAd getAd() {
        return mAd;
    }
}
