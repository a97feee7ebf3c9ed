/*
 * Binds a person and a utils object onto a three-view item made of a container, a name text and a
 * role text. The constructor takes the views from the root via mapBindings, clears their tags,
 * stores itself on the root and calls invalidateAll so that a first pass runs. Each setter stores
 * its value, raises a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * those bits and pushes only the affected values to the views. Bit 0x1 marks the person, 0x2 the
 * utils and 0x4 a full refresh.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Persons;
import de.cyreno.android.common.epg.ui.EpgUtils;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

@SuppressWarnings("unchecked")
public final class EpgActorItemBindingImpl extends EpgActorItemBinding  {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView roleView;

    public EpgActorItemBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // bindings holds the views found by mapBindings, indexed by binding position
    private EpgActorItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.roleView = (TextView) bindings[2];
        this.roleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags instead of OR-ing them is enough here, because 0x4 passes both the
        // 0x5 and the 0x7 masks in executeBindings, so every view gets rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted, so this returns false for every call; values can only come
        // in through setPerson and setUtils.
        return false;
    }

    @Override
    public final void setPerson(Persons.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        // The views are not touched here; this only asks for the executeBindings pass that reads
        // the stored person.
        super.requestRebind();
    }

    @Override
    public final void setUtils(EpgUtils Utils) {
        this.mUtils = Utils;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock means a setter that runs after this
        // point keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMPersonGetName = null;
        java.lang.String utilsGetEpgPersonRolesMPersonGetPerson_type = null;
        int mPersonNullBooleanFalseBooleanTrueInt0Int8 = 0;
        android.content.Context utilsGetContext = null;
        de.cyreno.android.api.models.Persons.Person mPerson = this.mPerson;
        de.cyreno.android.common.epg.ui.EpgUtils mUtils = this.mUtils;

        if ((dirtyFlags & 0x7L) != 0) {

            // The name and the visibility depend only on the person, so they are recomputed when
            // the person changed (0x1) or on a full refresh (0x4), but not when only the utils
            // changed.
            if ((dirtyFlags & 0x5L) != 0) {

                if (mPerson != null) {
                    // read Person.Name
                    androidXDatabindingViewDataBindingSafeUnboxMPersonGetName = mPerson.getName();
                }


                // read Person == null
                boolean mPersonNull = (mPerson) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(mPersonNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A null person hides the whole container with GONE, so the name and role take no
                // space; any non-null person shows it.
                if(mPersonNull) {
                    mPersonNullBooleanFalseBooleanTrueInt0Int8 = android.view.View.GONE;
                }
                else {
                    mPersonNullBooleanFalseBooleanTrueInt0Int8 = android.view.View.VISIBLE;
                }
            }

            // The role text depends on both person and utils, so it is recomputed for any dirty
            // bit. Without utils it stays null; with utils but no person it becomes the empty
            // string.
            if (mUtils != null) {
                utilsGetEpgPersonRolesMPersonGetPerson_type = "";
                if (mPerson != null) {
                    utilsGetContext = mUtils.context;
                    // An actor's role goes through the person_role format string, while every
                    // other person type is looked up by a resource name.
                    if (mPerson instanceof Persons.PersonActor) {
                        utilsGetEpgPersonRolesMPersonGetPerson_type = utilsGetContext.getString(R.string.person_role, ((Persons.PersonActor) mPerson).getRole());
                    } else {
                        // other person types are looked up as "person_<type>" string resources
                        String resourceName = String.format("person_%s", mPerson.getPerson_type().name().toLowerCase());
                        // The enum constant name is lowercased, so a constant named HOST gives
                        // "person_host". getIdentifier returns 0 when no string resource has that
                        // name.
                        int identifier = utilsGetContext.getResources().getIdentifier(resourceName, "string", utilsGetContext.getPackageName());
                        // A type with no matching resource leaves the role as the empty string
                        // instead of throwing.
                        if (identifier != 0) {
                            utilsGetEpgPersonRolesMPersonGetPerson_type = utilsGetContext.getString(identifier);
                        }
                    }
                }
            }
        }
        // The 0x5 mask again: the container visibility and the name are written only when the
        // person changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            this.container.setVisibility(mPersonNullBooleanFalseBooleanTrueInt0Int8);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.nameView, androidXDatabindingViewDataBindingSafeUnboxMPersonGetName);
        }
        // The role is written for any change, including a change of the utils alone.
        if ((dirtyFlags & 0x7L) != 0) {

            CustomBindingAdapter.setText(this.roleView, utilsGetEpgPersonRolesMPersonGetPerson_type);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
