/*
 * Switches ads off while an active plan disables normal ads. The constructor observes the
 * active-plan data for the whole process lifecycle. Each non-null update replaces
 * currentActivePlans and tells the attached AdConfig that every ad type changed. The first update
 * also completes the future returned by start().
 */
package de.cyreno.android.common.ads.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import de.cyreno.android.common.iap.v3.IapDataManager;
import de.cyreno.android.common.iap.v3.flow.IapActivePlans;

import java.util.Arrays;
import java.util.Collection;

import java8.util.concurrent.CompletableFuture;
import java8.util.stream.StreamSupport;

public final class ActivePlanModifier extends DefaultAdConfigModifier {

    public final CompletableFuture<Void> initialInitialization = new CompletableFuture<>();
    public       Collection<IapActivePlans.ActivePlan> currentActivePlans;


    public ActivePlanModifier(@NonNull Context context) {
        IapDataManager.getInstance(context).activePlans.data
                .observe(ProcessLifecycleOwner.get(), activePlans -> {
                    if (activePlans != null) {
                        this.currentActivePlans = activePlans;
                        // Updates that arrive before a listener is attached just refresh the
                        // plans. The cast holds because setOnConfigChangedListener only accepts an
                        // AdConfig.
                        if (this.onConfigChangedListener != null) ((AdConfig) this.onConfigChangedListener).onConfigChanged(Arrays.asList(AdType.values()));
                        // The isDone guard completes the future only once; later updates only
                        // refresh the plans.
                        if (!this.initialInitialization.isDone()) this.initialInitialization.complete(null);
                    }
                });
    }


    /**
     * The app start waits on this until the first plan list has been applied.
     */
    public CompletableFuture<Void> start() {
        return this.initialInitialization;
    }


    @Override
    public final boolean isEnabled(@NonNull AdType adType) {
        // With no plan list yet, or an empty one, every type is allowed. The ad type is otherwise
        // ignored. For plans [keeps ads, disables ads] the fold is true && true && false, which
        // gives false.
        if ((this.currentActivePlans == null) || this.currentActivePlans.isEmpty()) return true;

        // A plan that disables normal ads switches every ad type off.
        return StreamSupport.stream(this.currentActivePlans)
                .map(iapActivePlan -> !iapActivePlan.plan.isDisableNormalAds())
                .reduce(Boolean.TRUE, (enabled, planEnabled) -> enabled && planEnabled, (b, a) -> b && a);
    }

}
