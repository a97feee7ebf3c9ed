/*
 * Binding base for the EPG sub-page title. It holds the title LinearLayout and the current title
 * and subtitle strings; the concrete class implements the setters, and the getters return the
 * stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEpgSubPageTitleBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout titleLayout;
    public String mSubtitle;
    public String mTitle;
    
    /**
     * The View goes to the base class with zero observable fields, and the LinearLayout is kept as
     * titleLayout.
     */
    public ActivityEpgSubPageTitleBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.titleLayout = linearLayout;
    }
    
    public abstract void setSubtitle(String str);
    
    public abstract void setTitle(String str);
    

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }
}
