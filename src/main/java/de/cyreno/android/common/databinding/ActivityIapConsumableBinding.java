/*
 * Holds typed view references for an in-app purchase screen, plus one observable loading flag. The
 * subclass implements setLoading so that this flag drives the loading UI and the scroll view's
 * visibility. getLoading returns whatever was last set, or null before that. The 1 passed to super
 * reserves one observed-field slot, which the subclass uses at local id 0.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import de.cyreno.android.common.ui.data.LoadingUI;

public abstract class ActivityIapConsumableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnPurchase;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final LoadingUI loadingUi;

    @NonNull
    public final GridLayout productContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView totalPrice;

    /**
     * Written only through setLoading and null until it is first called; a null value is treated
     * as not loading when bound.
     */
    public ObservableBoolean mLoading;

    public ActivityIapConsumableBinding(Object _bindingComponent, View _root, LinearLayout btnPurchase,
                                        TextView disclaimer, LoadingUI loadingUi, GridLayout productContainer,
                                        NestedScrollView scrollView, TextView totalPrice) {
        super(_bindingComponent, _root, 1);
        this.btnPurchase = btnPurchase;
        this.disclaimer = disclaimer;
        this.loadingUi = loadingUi;
        this.productContainer = productContainer;
        this.scrollView = scrollView;
        this.totalPrice = totalPrice;
    }

    /**
     * Implementations register the observable so that later changes to its value also trigger a
     * rebind.
     */
    public abstract void setLoading(@Nullable ObservableBoolean liveData);

    public ObservableBoolean getLoading() {
        return mLoading;
    }
}
