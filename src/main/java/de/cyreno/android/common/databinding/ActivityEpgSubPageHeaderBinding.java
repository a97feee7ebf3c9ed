/*
 * Binding base for the EPG sub-page header. It keeps the background ImageView and the current
 * header image value, and the concrete class must implement setHeaderImage. The static inflate
 * builds a binding from the activity_epg_sub_page_header layout.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

import java.io.Serializable;

public abstract class ActivityEpgSubPageHeaderBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView headerBackground;
    /**
     * Typed Object although setHeaderImage takes a Serializable; the Impl reads this field when it
     * binds.
     */
    public Object mHeaderImage;
    
    public ActivityEpgSubPageHeaderBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.headerBackground = imageView;
    }
    
    public abstract void setHeaderImage(Serializable serializable);
    

    @NonNull
    public static ActivityEpgSubPageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_epg_sub_page_header, root, attachToRoot, null);
    }

    public Object getHeaderImage() {
        return mHeaderImage;
    }
}
