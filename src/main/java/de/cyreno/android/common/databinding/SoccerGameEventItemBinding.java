/*
 * Declares the abstract binding for a game event row: one image view and three text views, handed
 * in by the constructor, plus variables for an icon, two names, a time and an isTeamA flag. Each
 * setter is abstract so the implementation can mark its own dirty bits, while the getters only
 * return the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SoccerGameEventItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionImage;
    /**
     * The variables below are filled through the abstract setters; the four final view fields are
     * fixed at construction.
     */
    public Drawable mActionIcon;
    public boolean mIsTeamA;
    public String mPrimaryName;
    public String mSecondaryName;
    public String mTime;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView timeView;

    /**
     * The views are passed in ready-made; the binding itself only stores them, in the order image,
     * primary text, secondary text, time.
     */
    public SoccerGameEventItemBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.actionImage = imageView;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.timeView = textView3;
    }

    public abstract void setActionIcon(Drawable drawable);

    public abstract void setIsTeamA(boolean z);

    public abstract void setPrimaryName(String str);

    public abstract void setSecondaryName(String str);

    public abstract void setTime(String str);

    public Drawable getActionIcon() {
        return mActionIcon;
    }

    public boolean getIsTeamA() {
        return mIsTeamA;
    }

    public String getPrimaryName() {
        return mPrimaryName;
    }

    public String getSecondaryName() {
        return mSecondaryName;
    }

    public String getTime() {
        return mTime;
    }
}
