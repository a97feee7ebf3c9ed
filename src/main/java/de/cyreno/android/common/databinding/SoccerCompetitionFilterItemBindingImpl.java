/*
 * Binds a competition filter row made of a root layout, a logo image, a name text and a checkbox,
 * driven by the competition, a selected flag and two callbacks. Setters store a value, raise a
 * dirty bit and request a rebind. executeBindings clears the bits under the lock and writes only
 * the views whose inputs changed. Three callback objects, built once in the constructor, route
 * view events back into this binding. The click path hands the listener the opposite of the
 * current selected flag, and because the listener fields are read when an event happens, changing
 * them needs no view update.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.generated.callback.OnCheckedChangeListener;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.generated.callback.OnLongClickListener;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java8.util.function.Consumer;
import java8.util.function.Function;

public final class SoccerCompetitionFilterItemBindingImpl extends SoccerCompetitionFilterItemBinding implements de.cyreno.android.common.generated.callback.OnLongClickListener.Listener, de.cyreno.android.common.generated.callback.OnCheckedChangeListener.Listener, de.cyreno.android.common.generated.callback.OnClickListener.Listener {

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final CheckBox mboundView3;
    /**
     * The callbacks are created once with this binding as their listener; the click callback
     * carries source id 1.
     */
    public final OnLongClickListener mCallback16;
    public final OnCheckedChangeListener mCallback17;
    public final OnClickListener mCallback15;
    /**
     * Dirty bits: 0x1 long-click function, 0x2 selection listener, 0x4 competition, 0x8 selected
     * and 0x10 everything.
     */
    public long mDirtyFlags = -1L;

    public SoccerCompetitionFilterItemBindingImpl(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // Maps four slots, from the root at 0 to the checkbox at 3; no view is looked up by id.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private SoccerCompetitionFilterItemBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(rootView, bindingComponent
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        mCallback16 = new OnLongClickListener(this);
        mCallback17 = new OnCheckedChangeListener(this);
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        de.cyreno.android.api.models.SoccerCompetition competition = this.mCompetition;
        boolean selected = this.mSelected;
        String competitionGetCompetitionNameJavaLangStringMboundView2AndroidStringCompetitionCompetitionGetCompetitionName = null;
        String competitionGetImageMediumPhoneGrayJavaLangStringMboundView1ImageSoccerLogoDarkGrayDrawableCompetitionGetImageMediumPhoneGray = null;

        // Bit mask 0x14 means the competition changed or a full refresh is due; a null competition
        // gives a null name and a null image address.
        if ((dirtyFlags & 0x14l) != 0) {
            // read competition.getCompetitionName()
            competitionGetCompetitionNameJavaLangStringMboundView2AndroidStringCompetitionCompetitionGetCompetitionName = competition == null ? (java.lang.String) null : competition.getCompetitionName();
            // read competition.getImageMediumPhoneGray()
            competitionGetImageMediumPhoneGrayJavaLangStringMboundView1ImageSoccerLogoDarkGrayDrawableCompetitionGetImageMediumPhoneGray = competition == null ? (java.lang.String) null : competition.getImageMediumPhoneGray();
        }
        // Attaches the listeners only on a full refresh. The callback objects never change, so
        // later passes do not need to attach them again.
        if ((dirtyFlags & 0x10l) != 0) {
            this.mboundView0.setOnClickListener(mCallback15);
            this.mboundView0.setOnLongClickListener(mCallback16);
            this.mboundView3.setOnCheckedChangeListener(mCallback17);
        }
        if ((dirtyFlags & 0x14l) != 0) {
            CustomBindingAdapter.loadImageInternal(this.mboundView1, competitionGetImageMediumPhoneGrayJavaLangStringMboundView1ImageSoccerLogoDarkGrayDrawableCompetitionGetImageMediumPhoneGray, 2, null);
            // Refreshes the image and the name together because both come from the same
            // competition.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.mboundView2, competitionGetCompetitionNameJavaLangStringMboundView2AndroidStringCompetitionCompetitionGetCompetitionName);
        }
        if ((dirtyFlags & 0x18l) != 0) {
            // Writes only when the value differs, so the checkbox and the checked-change callback
            // attached to it are left alone when the state already matches.
            if (this.mboundView3.isChecked() != selected) {
                this.mboundView3.setChecked(selected);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener at click time, so a listener set with setOnSelectionListener takes
        // effect without a rebind.
        java8.util.function.Consumer<java.lang.Boolean> onSelectionListener = mOnSelectionListener;
        // onSelectionListener != null
        boolean onSelectionListenerJavaLangObjectNull = false;
        // selected
        boolean selected = false;


        // read selected
        selected = mSelected;


        // A click with no listener is ignored. The requested state is the inverse of mSelected:
        // true sends FALSE and false sends TRUE. mSelected itself does not change here, so the
        // checkbox follows only after setSelected is called.
        onSelectionListenerJavaLangObjectNull = (onSelectionListener) != (null);
        if (onSelectionListenerJavaLangObjectNull) {
            if (selected) {
                onSelectionListener.accept(Boolean.FALSE);
            } else {
                onSelectionListener.accept(Boolean.TRUE);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setOnSelectionListener(Consumer<Boolean> OnSelectionListener) {
        this.mOnSelectionListener = OnSelectionListener;
        synchronized(this) {
            // Raises bit 0x2, but no view in executeBindings depends on it; the new listener
            // matters only on the next click.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setOnLongClickListener(Function<SoccerCompetition, Boolean> OnLongClickListener) {
        this.mOnLongClickListener = OnLongClickListener;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x1, so this setter updates no view.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setCompetition(SoccerCompetition Competition) {
        this.mCompetition = Competition;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x8 drives only the checkbox update.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }
}
