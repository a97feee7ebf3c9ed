/*
 * Binds the same people section for a layout where the three epg_actor_item includes sit inside an
 * inner LinearLayout beneath the root, next to a button. Each setter stores a value, sets one
 * dirty bit and requests a rebind. executeBindings forwards the changed values to the matching
 * child binding and then executes each child in the same pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all reach the children too.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.cyreno.android.api.models.Persons;
import de.cyreno.android.common.epg.ui.EpgUtils;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class EpgDetailItemPersonsBindingSw600dpImpl extends EpgDetailItemPersonsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x20.
     */
    public long mDirtyFlags = -1L;
    public final EpgActorItemBinding mboundView11;

    public final EpgActorItemBinding mboundView12;

    public final EpgActorItemBinding mboundView13;

    static {
        // The includes sit inside view 1, the inner LinearLayout, and fill slots 3, 4 and 5; six
        // slots are reserved in total.
        sIncludes.setIncludes(1, new String[]{"epg_actor_item", "epg_actor_item", "epg_actor_item"}, new int[]{3, 4, 5},
                new int[]{R.layout.epg_actor_item, R.layout.epg_actor_item, R.layout.epg_actor_item});
    }

    public EpgDetailItemPersonsBindingSw600dpImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings return the three includes as binding objects.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    // The views are mapped before the superclass constructor runs.
    private EpgDetailItemPersonsBindingSw600dpImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // In this layout the button is slot 2, because slots 0 and 1 are the root and the inner
        // container.
        super(bindingComponent, root, (Button)bindings[2]);
        btnMore.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        this.mboundView11 = (EpgActorItemBinding)bindings[3];
        if (this.mboundView11 != null) {
            // Links each child to this binding so that its rebinds go through the parent.
            setContainedBinding(this.mboundView11);
        }
        this.mboundView12 = (EpgActorItemBinding)bindings[4];
        if (this.mboundView12 != null) {
            setContainedBinding(this.mboundView12);
        }
        this.mboundView13 = (EpgActorItemBinding)bindings[5];
        if (this.mboundView13 != null) {
            setContainedBinding(this.mboundView13);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests, so every child receives its
                // value again.
                mDirtyFlags = 0x20L;
        }
        // Each child is also fully invalidated, so the executeBindingsOn calls redraw all of it.
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own flags are checked before the children's; any pending child makes
            // the whole section pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is forwarded so the included layouts observe the same lifecycle.
        super.setLifecycleOwner(owner);
        this.mboundView11.setLifecycleOwner(owner);
        this.mboundView12.setLifecycleOwner(owner);
        this.mboundView13.setLifecycleOwner(owner);
    }

    @Override
    public final void setPerson3(Persons.Person Person3) {
        this.mPerson3 = Person3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }
    @Override
    public final void setPerson1(Persons.Person Person1) {
        this.mPerson1 = Person1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }
    @Override
    public final void setPerson2(Persons.Person Person2) {
        this.mPerson2 = Person2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }
    @Override
    public final void setCta(String Cta) {
        this.mCta = Cta;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    @Override
    public final void setUtils(EpgUtils Utils) {
        this.mUtils = Utils;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: setPerson2 alone leaves dirtyFlags at 0x4. Only the 0x24 check passes, so
            // just mboundView12 gets a new person.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Persons.Person person3 = mPerson3;
        Persons.Person person1 = mPerson1;
        Persons.Person person2 = mPerson2;
        String cta = mCta;
        EpgUtils utils = mUtils;

        if ((dirtyFlags & 0x28L) != 0) {

            CustomBindingAdapter.setText(this.btnMore, cta);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView11.setPerson(person1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView11.setUtils(utils);
            this.mboundView12.setUtils(utils);
            this.mboundView13.setUtils(utils);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView12.setPerson(person2);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView13.setPerson(person3);
        }
        // The children are executed right after receiving their values, so the whole section
        // updates in one pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
}
