/*
 * Binds a LinearLayout row holding an icon ImageView, title and meta TextViews, and an
 * ImageButton. Each setter writes its field, ORs in its own dirty bit (icon 0x1, title 0x4, meta
 * 0x10) and requests a rebind, and invalidateAll sets 0x20, which every mask in executeBindings
 * includes. executeBindings takes and clears the bits under the lock, works out visibilities from
 * the values, and then touches only the views whose masks matched. The icon hides when its
 * resource is null, the whole row hides when the title is null or empty, and the ImageButton gets
 * a null image, a null listener and GONE.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;

public final class ItemIconTextBindingImpl extends ItemIconTextBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageButton mboundView4;
    public OnClickListenerImpl mActionIconHandlerOnClickAndroidViewViewOnClickListener;

    public ItemIconTextBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // bindings[0] to [4] hold the row root, the icon, the title text, the meta text and the
        // action button, as the casts and executeBindings use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemIconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30), so a full invalidation updates all five views.
                mDirtyFlags = 0x20L;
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
    public final void setIconResource(@Nullable Object IconResource) {
        this.mIconResource = IconResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public final void setMeta(@Nullable String Meta) {
        this.mMeta = Meta;
        synchronized(this) {
            // Meta uses bit 0x10, which only mask 0x30 matches. Changing meta therefore updates
            // the meta text alone and leaves the row visibility as it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title bit 0x4 feeds mask 0x24, which drives both the title text and the visibility
            // of the whole row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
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
        // iconResource
        java.lang.Object iconResource = mIconResource;
        // title
        java.lang.String title = mTitle;
        // meta
        java.lang.String meta = mMeta;
        // icon visibility
        int visibleViewGONEViewVISIBLE = 0;
        // row visibility
        int visibleViewGONEViewVISIBLE1 = 0;
        // action icon visibility
        int visibleViewGONEViewVISIBLE3 = 0;
        boolean iconResourceJavaLangObjectNull = false;
        boolean titleJavaLangObjectNull = false;
        boolean isNullOrEmptyTitle = false;

        // Runs for a new icon (0x1) or a full invalidation (0x20). For example,
        // setIconResource(null) gives 0x1 & 0x21 != 0, and the icon becomes GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            iconResourceJavaLangObjectNull = (iconResource) == (null);
            if (iconResourceJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            visibleViewGONEViewVISIBLE = (iconResourceJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // No setter here sets bit 0x2, so through these setters this block runs only on
        // invalidateAll, via 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            dirtyFlags |= 0x80L;
            // the action icon is always hidden
            visibleViewGONEViewVISIBLE3 = android.view.View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            titleJavaLangObjectNull = (title) == (null);
            if (titleJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Bit 0x1000 is set just above only when the title is non-null, so isEmpty is reached only
        // for a real string.
        if ((dirtyFlags & 0x1000L) != 0 && title != null) {
            isNullOrEmptyTitle = title.isEmpty();
        }
        // Worked cases: a title of "" sets 0x1000, isEmpty gives true and the row becomes GONE. A
        // title of "Goals" gives VISIBLE. A null title skips the isEmpty check and is forced to
        // true here.
        if ((dirtyFlags & 0x24L) != 0) {
            if (titleJavaLangObjectNull) {
                isNullOrEmptyTitle = true;
            }
            if (isNullOrEmptyTitle) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            visibleViewGONEViewVISIBLE1 = (isNullOrEmptyTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // The visibility goes on mboundView0, the row root, so an empty title also hides the
            // icon, the meta text and the button.
            this.mboundView0.setVisibility(visibleViewGONEViewVISIBLE1);
            CustomBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(this.mboundView1, iconResource);
            this.mboundView1.setVisibility(visibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CustomBindingAdapter.setText(this.mboundView3, meta);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(this.mboundView4, null);
            this.mboundView4.setVisibility(visibleViewGONEViewVISIBLE3);
        }
        // Like 0x2, bit 0x8 is set by no setter here, so through these setters the button's
        // listener is set to null only on invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView4.setOnClickListener(null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

        /**
         * Delegating listener whose onClick forwards to whatever listener is stored in value when
         * the click happens.
         */
        public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
            public View.OnClickListener value;
            @Override
            public final void onClick(android.view.View arg0) {
                this.value.onClick(arg0);
            }
        }
}
