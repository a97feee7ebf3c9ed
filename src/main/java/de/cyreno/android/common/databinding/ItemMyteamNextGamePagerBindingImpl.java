/*
 * Wires the table-link click listener to channelButton through a reusable OnClickListenerImpl
 * wrapper. setOnTableLinkClickListener stores the listener and marks bit 0x1, and invalidateAll
 * marks bit 0x2. For either bit, executeBindings points the cached wrapper at the current listener
 * and sets it on the button, or sets null when no listener is held. The wrapper is created at most
 * once per binding, and after that only its value field changes.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemMyteamNextGamePagerBindingImpl extends ItemMyteamNextGamePagerBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are looked up by id, so mapBindings stores them at the fixed indexes given
        // here.
        sViewsWithIds.put(de.cyreno.liveevents.R.id.title, 2);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.nextGamePager, 3);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.circleIndicatorNextGame, 4);
    }
    public OnClickListenerImpl mOnTableLinkClickListenerOnClickAndroidViewViewOnClickListener;
    public ItemMyteamNextGamePagerBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root, 1 the channel button, 2 the title, 3 the pager and 4 the
        // indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemMyteamNextGamePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator comes from slot 4 and the pager from slot 3, following the superclass's
        // parameter order rather than slot order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        TextView title = (TextView) bindings[2];
        this.channelButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x2 is matched by the 0x3 mask in executeBindings,
                // just like a listener change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public final void setOnTableLinkClickListener(@Nullable View.OnClickListener OnTableLinkClickListener) {
        this.mOnTableLinkClickListener = OnTableLinkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onTableLinkClickListener
        android.view.View.OnClickListener onTableLinkClickListener = mOnTableLinkClickListener;
        // onTableLinkClickListener != null
        boolean onTableLinkClickListenerJavaLangObjectNull = false;
        OnClickListenerImpl onTableLinkClickListenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: setting listener L gives flags 0x1, the wrapper is made or reused, and
            // its value becomes L. Setting null later leaves the local wrapper null, so the
            // button's listener is set to null.
            onTableLinkClickListenerJavaLangObjectNull = (onTableLinkClickListener) != (null);
            if (onTableLinkClickListenerJavaLangObjectNull) {
                // reuse the cached wrapper
                onTableLinkClickListenerOnClickAndroidViewViewOnClickListener = this.mOnTableLinkClickListenerOnClickAndroidViewViewOnClickListener;
                // Created on the first non-null listener and kept in the field, so later rebinds
                // reuse the same object.
                if (onTableLinkClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    onTableLinkClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mOnTableLinkClickListenerOnClickAndroidViewViewOnClickListener = onTableLinkClickListenerOnClickAndroidViewViewOnClickListener;
                }
                onTableLinkClickListenerOnClickAndroidViewViewOnClickListener.value = onTableLinkClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for both bits, and the argument is null whenever no listener is set.
            this.channelButton.setOnClickListener(onTableLinkClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onTableLinkClickListener
        flag 1 (0x2L): null
    flag mapping end*/

    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the wrapper is set on the button.
         */
        public android.view.View.OnClickListener value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
