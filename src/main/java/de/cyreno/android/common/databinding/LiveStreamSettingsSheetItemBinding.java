/*
 * Declares the binding for one settings row with a check icon, a description view and a label
 * view. It has four variables: an observed LiveData<Boolean> checked state, label and description
 * strings, and a Runnable click action. Each variable has an abstract setter for the
 * implementation and a getter that returns the stored field.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class LiveStreamSettingsSheetItemBinding extends ViewDataBinding {


    // variables
    public LiveData<Boolean> mChecked;
    public String mLabel;
    public String mDescription;
    public java.lang.Runnable mOnClickListener;

    public LiveStreamSettingsSheetItemBinding(Object _bindingComponent, View _root
        , android.widget.ImageView check
        , android.widget.TextView descriptionView
        , android.widget.TextView labelView
        ) {
        // Reserves one observed-field slot; the implementation registers the checked LiveData in
        // it.
        super(_bindingComponent, _root, 1);
        this.check = check;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
    }

    public abstract void setChecked(LiveData<Boolean> Checked);


    public abstract void setLabel(String Label);


    public abstract void setDescription(String Description);


    public abstract void setOnClickListener(java.lang.Runnable OnClickListener);

    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView labelView;

    public LiveData<Boolean> getChecked() {
        return mChecked;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getDescription() {
        return mDescription;
    }

    public java.lang.Runnable getOnClickListener() {
        return mOnClickListener;
    }
}
