/*
 * Binds a people section whose root LinearLayout holds three included epg_actor_item layouts and a
 * button. Setters for three persons, the button text and a shared EpgUtils each store a value, set
 * a bit in mDirtyFlags and request a rebind. executeBindings pushes the changed values into the
 * matching child bindings and then runs each child's bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach the three children as well, so parent and
 * children stay in step.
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

public final class EpgDetailItemPersonsBindingImpl extends EpgDetailItemPersonsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x20.
     */
    public long mDirtyFlags = -1L;
    public final EpgActorItemBinding mboundView0;

    public final EpgActorItemBinding mboundView02;

    public final EpgActorItemBinding mboundView03;

    static {
        // The three includes sit inside view 0 and fill binding slots 2, 3 and 4, all using the
        // epg_actor_item layout; five slots are reserved in total.
        sIncludes.setIncludes(0, new String[]{"epg_actor_item", "epg_actor_item", "epg_actor_item"}, new int[]{2, 3, 4},
                new int[]{R.layout.epg_actor_item, R.layout.epg_actor_item, R.layout.epg_actor_item});
    }

    public EpgDetailItemPersonsBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings return the included layouts as binding objects
        // instead of plain views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    // The views are mapped before the superclass constructor runs.
    private EpgDetailItemPersonsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the button, which goes to the superclass so btnMore can be final there.
        super(bindingComponent, root, (Button)bindings[1]);
        btnMore.setTag(null);
        this.mboundView0 = (EpgActorItemBinding)bindings[2];
        if (this.mboundView0 != null) {
            // Links the child to this binding so that the child's rebinds are driven through the
            // parent.
            setContainedBinding(this.mboundView0);
        }
        ((LinearLayout)bindings[0]).setTag(null);
        this.mboundView02 = (EpgActorItemBinding)bindings[3];
        if (this.mboundView02 != null) {
            setContainedBinding(this.mboundView02);
        }
        this.mboundView03 = (EpgActorItemBinding)bindings[4];
        if (this.mboundView03 != null) {
            setContainedBinding(this.mboundView03);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests (0x21, 0x22, 0x24, 0x28,
                // 0x30).
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, so the executeBindingsOn calls in the next pass redraw
        // them completely.
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked first, then each child's, so a pending child
            // counts as pending for the whole section.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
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
        // Each child gets the same owner, which keeps lifecycle-aware bindings in the includes
        // working.
        super.setLifecycleOwner(owner);
        this.mboundView0.setLifecycleOwner(owner);
        this.mboundView02.setLifecycleOwner(owner);
        this.mboundView03.setLifecycleOwner(owner);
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
            // Example: after setUtils alone, dirtyFlags is 0x10. Only the 0x30 check passes, so
            // the three children receive the utils and the button and persons stay as they were.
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

            this.mboundView0.setPerson(person1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setUtils(utils);
            this.mboundView02.setUtils(utils);
            this.mboundView03.setUtils(utils);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView02.setPerson(person2);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView03.setPerson(person3);
        }
        // Running the children now, after they have received their new values, updates them in
        // this pass instead of waiting for their own scheduled rebinds.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
}
