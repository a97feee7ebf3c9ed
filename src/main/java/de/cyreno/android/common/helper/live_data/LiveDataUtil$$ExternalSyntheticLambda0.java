/*
 * Observer that maps each incoming value through a function and sets the result on a mediator only
 * when it differs, by equals, from the mediator's current value.
 */
package de.cyreno.android.common.helper.live_data;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java8.util.Objects;

public final /* synthetic */ class LiveDataUtil$$ExternalSyntheticLambda0 implements Observer {
    public final /* synthetic */ Function f$0;
    public final /* synthetic */ MediatorLiveData f$1;

    public /* synthetic */ LiveDataUtil$$ExternalSyntheticLambda0(Function function, MediatorLiveData mediatorLiveData) {
        this.f$0 = function;
        this.f$1 = mediatorLiveData;
    }

    public final void onChanged(Object obj) {
        Object convertedValue = this.f$0.apply(obj);
        MediatorLiveData mediatorLiveData = this.f$1;
        // Objects.equals counts two nulls as equal, so a null result on a mediator that already
        // holds null sends no update to observers.
        if (!Objects.equals(mediatorLiveData.getValue(), convertedValue)) {
            mediatorLiveData.setValue(convertedValue);
        }
    }
}
