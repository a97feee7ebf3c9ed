/*
 * Declares the bindable state of an active in-app plan card. It has five variables: the plan, the
 * expiry text, a click handler for that text, the channel list as LiveData and the subscription.
 * It also exposes the title and expiry text views. The setters are abstract so the subclass can
 * mark dirty bits and schedule a rebind, and each getter returns the field as last assigned, null
 * before any set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.Subscription;
import de.cyreno.android.common.ui.views.HtmlTextView;

import java.util.Collection;

public abstract class IapActivePlanCardBinding extends ViewDataBinding {

    /**
     * Observed through field slot 0, the one slot passed to super; the held value, not the holder,
     * decides which channels show.
     */
    public LiveData<Collection<Channel>> mChannels;
    public CharSequence mExpiry;
    /**
     * Runs when the expiry text is clicked and is read at click time, not at bind time.
     */
    public Runnable mOnExpiryClickListener;
    public IapPlan mPlan;
    public Subscription mSubscription;

    @NonNull
    public final HtmlTextView expiryText;

    @NonNull
    public final TextView title;

    public IapActivePlanCardBinding(Object obj, View view, HtmlTextView htmlTextView, TextView textView) {
        super(obj, view, 1);
        this.expiryText = htmlTextView;
        this.title = textView;
    }

    public abstract void setChannels(LiveData<Collection<Channel>> liveData);

    public abstract void setExpiry(CharSequence charSequence);

    public abstract void setOnExpiryClickListener(Runnable runnable);

    public abstract void setPlan(IapPlan iapPlan);

    /**
     * The layout binds nothing to the subscription; the expiry text is set on its own.
     */
    public abstract void setSubscription(Subscription subscription);

    public LiveData<Collection<Channel>> getChannels() {
        return mChannels;
    }

    public CharSequence getExpiry() {
        return mExpiry;
    }

    public Runnable getOnExpiryClickListener() {
        return mOnExpiryClickListener;
    }

    public IapPlan getPlan() {
        return mPlan;
    }

    public Subscription getSubscription() {
        return mSubscription;
    }
}
