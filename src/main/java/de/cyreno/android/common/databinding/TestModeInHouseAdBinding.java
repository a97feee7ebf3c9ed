/*
 * Declares the binding contract for a test-mode in-house ad layout: a plain string expiry and a
 * LiveData price tag, held in public fields and set through abstract setters that a subclass
 * implements. inflate builds the binding by inflating that layout.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.liveevents.R;

public abstract class TestModeInHouseAdBinding extends ViewDataBinding {
    public TestModeInHouseAdBinding(View _root, Object _bindingComponent) {
        // One observable slot is reserved, matching the single LiveData variable.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setExpiry(String expiry);

    public abstract void setPriceTag(LiveData<String> priceTag);

    // data(s)
    public String mExpiry;
    public LiveData<String> mPriceTag;

    @NonNull
    public static TestModeInHouseAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.test_mode_in_house_ad, root, attachToRoot, null);
    }

    public String getExpiry() {
        return mExpiry;
    }

    public LiveData<String> getPriceTag() {
        return mPriceTag;
    }
}
