/*
 * Binds a support form layout to five string observables: three error texts shown on the input
 * layouts and two initial values written into the name and mail fields. Each setter stores its
 * observable, registers a listener under a local field id from 0 to 4 and sets the matching dirty
 * bit. Change callbacks set the same bit through onFieldChange. executeBindings takes and clears
 * the bits under the instance lock, reads only the observables whose own bit or the full-rebind
 * bit 0x20 is set, and pushes those values to the views. The constructor ends with invalidateAll
 * so that the first pass writes every view.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.liveevents.R;

public final class SupportFormBindingImpl extends SupportFormBinding {

    /**
     * Maps layout view ids to their slot in the bindings array that mapBindings fills, so these
     * views land at the fixed indices 6, 7 and 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scene_container, 6);
        sViewsWithIds.put(R.id.categoryDisplay, 7);
        sViewsWithIds.put(R.id.inputMessage, 8);
    }

    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mboundView5;

    public SupportFormBindingImpl(@NonNull android.view.View root, DataBindingComponent bindingComponent) {
        // Nine slots cover indices 0 to 8, the highest index used in sViewsWithIds and in the
        // casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SupportFormBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot index must match where mapBindings put that view; a wrong index yields a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.inputMail.setTag(null);
        this.inputName.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.sceneRoot.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than OR-ing them in. 0x20 is the full-rebind bit, and
            // every mask in executeBindings includes it, so the next pass reads all five
            // observables.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is matched by id here, so this always returns false, and values arrive only
        // through the typed setters.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setErrorMail(androidx.databinding.ObservableField<String> ErrorMail) {
        // Local field id 0 ties this observable to case 0 of onFieldChange and replaces whatever
        // listener was registered under that id.
        updateRegistration(0, ErrorMail);
        this.mErrorMail = ErrorMail;
        synchronized(this) {
            // Bit 0x1 matches mask 0x21 in executeBindings, so the next pass updates only the mail
            // error. For example, 0x1 & 0x21 = 0x1 is non-zero, while 0x1 & 0x22 = 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the property id for this variable before the
        // rebind is scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setErrorName(androidx.databinding.ObservableField<String> ErrorName) {
        updateRegistration(1, ErrorName);
        this.mErrorName = ErrorName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setInitialName(androidx.databinding.ObservableField<String> InitialName) {
        updateRegistration(2, InitialName);
        this.mInitialName = InitialName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setInitialMail(androidx.databinding.ObservableField<String> InitialMail) {
        updateRegistration(3, InitialMail);
        this.mInitialMail = InitialMail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(androidx.databinding.ObservableField<String> ErrorMessage) {
        updateRegistration(4, ErrorMessage);
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given to updateRegistration in the setters; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMail(fieldId);
            case 1 :
                return onChangeErrorName(fieldId);
            case 2 :
                return onChangeInitialName(fieldId);
            case 3 :
                return onChangeInitialMail(fieldId);
            case 4 :
                return onChangeErrorMessage(fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeErrorMail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeErrorName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeInitialName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeInitialMail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null observable leaves its read value null, and that null is still passed to the view
        // below.
        androidx.databinding.ObservableField<String> errorMail = mErrorMail;
        java.lang.String errorMailGet = null;
        androidx.databinding.ObservableField<String> errorName = mErrorName;
        java.lang.String errorNameGet = null;
        androidx.databinding.ObservableField<String> initialName = mInitialName;
        java.lang.String initialNameGet = null;
        androidx.databinding.ObservableField<String> initialMail = mInitialMail;
        java.lang.String initialMailGet = null;
        androidx.databinding.ObservableField<String> errorMessage = mErrorMessage;
        java.lang.String errorMessageGet = null;

        // Each mask combines the variable's own bit with 0x20. After invalidateAll the flags are
        // 0x20, and 0x20 & 0x21 is non-zero, so every read below runs.
        if ((dirtyFlags & 0x21L) != 0) {
                if (errorMail != null) {
                    // read errorMail.get()
                    errorMailGet = errorMail.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (errorName != null) {
                    // read errorName.get()
                    errorNameGet = errorName.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if (initialName != null) {
                    // read initialName.get()
                    initialNameGet = initialName.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (initialMail != null) {
                    // read initialMail.get()
                    initialMailGet = initialMail.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if (errorMessage != null) {
                    // read errorMessage.get()
                    errorMessageGet = errorMessage.get();
                }
        }
        // All reads happen first and the writes follow. Each write uses the same mask as its read,
        // so a view is written only when its value was read in this pass.
        if ((dirtyFlags & 0x28L) != 0) {
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.inputMail, initialMailGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.inputName, initialNameGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // mboundView1, 3 and 5 are the input layouts from slots 1, 3 and 5; their error texts
            // come from the mail, name and message observables respectively.
            this.mboundView1.setError(errorMailGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView3.setError(errorNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView5.setError(errorMessageGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorMail
        flag 1 (0x2L): errorName
        flag 2 (0x4L): initialName
        flag 3 (0x8L): initialMail
        flag 4 (0x10L): errorMessage
        flag 5 (0x20L): null
    flag mapping end*/
}
