/*
 * Binds the auth layout, which has no variables. A static id map assigns each named view a slot in
 * an array that is filled once in the constructor. The constructor then picks six slots for the
 * parent's fields, tags the root view with this binding and marks it dirty. executeBindings only
 * resets the flag.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class ActivityAuthBindingImpl extends ActivityAuthBinding {
    
    /**
     * The nine ids take slots 1 to 9 in the order listed; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.silhouette, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.guideImage, 5);
        sViewsWithIds.put(R.id.appImage, 6);
        sViewsWithIds.put(R.id.loginButtonContainer, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.btnRegister, 9);
    }
    
    public ActivityAuthBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        // Size 10 is the root plus the nine mapped ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }
    
    private ActivityAuthBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots are read by the id map. For example, R.id.btnLogin maps to 8, so bindings[8] is
        // the login button; the app bar is 3, the container 7, the register button 9 and the
        // toolbar 4.
        super(
                dataBindingComponent,
                view,
                (FrameLayout) bindings[3],
                (Button) bindings[8],
                (Button) bindings[9],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[0],
                (Toolbar) bindings[4]);
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind so the first pass runs.
        invalidateAll();
    }
    
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and ignores the value.
        return true;
    }
    
}
