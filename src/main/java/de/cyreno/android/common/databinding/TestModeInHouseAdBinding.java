package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * The 1 passed to the superclass is the number of observable slots that subclasses can register.
 */
public abstract class TestModeInHouseAdBinding extends ViewDataBinding {
    public TestModeInHouseAdBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
    }

    public abstract void setExpiry(String expiry);

    public abstract void setPriceTag(LiveData<String> priceTag);

    // data(s)
    public String mExpiry;
    public LiveData<String> mPriceTag;
}
