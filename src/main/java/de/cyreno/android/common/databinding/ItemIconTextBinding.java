/*
 * Abstract binding for a row that shows an icon, a title and a meta text. It keeps the three bound
 * values in public fields with getters, and the subclass setters store each value and mark it for
 * the next bind pass.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTextBinding extends ViewDataBinding {

    public Object mIconResource;
    public String mMeta;
    public String mTitle;
    public ItemIconTextBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setIconResource(@Nullable Object iconResource);

    public abstract void setMeta(@Nullable String meta);

    public abstract void setTitle(@Nullable String title);

    public Object getIconResource() {
        return mIconResource;
    }

    public String getMeta() {
        return mMeta;
    }

    public String getTitle() {
        return mTitle;
    }
}
