/*
 * Abstract binding for the meta-info item that holds the duration in minutes, genre, location,
 * rating and whether the rating is shown; a subclass's setters store these and update the views.
 * Until the matching setter runs, the getters return the Java defaults 0, 0.0f, false and null.
 * The 0 passed up means no observable fields are tracked.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class EpgDetailItemMetaInfoBinding extends ViewDataBinding {

    public EpgDetailItemMetaInfoBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setDurationMinutes(int durationMinutes);

    public abstract void setGenre(String genre);

    public abstract void setLocation(String location);

    public abstract void setRating(float rating);

    public abstract void setShowRating(boolean showRating);

    public boolean mShowRating;

    public int mDurationMinutes;

    public float mRating;

    public String mLocation;

    public String mGenre;

    public boolean getShowRating() {
        return mShowRating;
    }

    public int getDurationMinutes() {
        return mDurationMinutes;
    }

    public float getRating() {
        return mRating;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getGenre() {
        return mGenre;
    }
}
