/*
 * Binds four metadata rows: genre, location, duration and rating. Each row has a container whose
 * visibility depends on its value and a text view, and the rating row also has a rating bar. Each
 * typed setter stores its value, sets one bit in mDirtyFlags, notifies property listeners and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the rows
 * whose bit is present, or every row when the full-refresh bit 0x20 from invalidateAll is set.
 */
package de.cyreno.android.common.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java.util.Locale;

import org.joda.time.format.DateTimeFormatter;

public final class EpgDetailItemMetaInfoBindingSw600dpImpl extends EpgDetailItemMetaInfoBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * Genre row container, hidden when the genre is null or empty; its text goes into mboundView2.
     */
    @NonNull
    public final LinearLayout mboundView1;

    @NonNull
    public final TextView mboundView2;

    /**
     * Location row container paired with text view mboundView4.
     */
    @NonNull
    public final LinearLayout mboundView3;

    @NonNull
    public final TextView mboundView4;

    /**
     * Duration row container paired with text view mboundView6, which shows the plural minutes
     * string.
     */
    @NonNull
    public final LinearLayout mboundView5;

    @NonNull
    public final TextView mboundView6;

    /**
     * Rating row container, shown or hidden only by showRating; its label mboundView8 and bar
     * mboundView9 follow the rating value.
     */
    @NonNull
    public final LinearLayout mboundView7;

    @NonNull
    public final TextView mboundView8;

    @NonNull
    public final RatingBar mboundView9;

    public EpgDetailItemMetaInfoBindingSw600dpImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 10 view slots from the layout tree: index 0 is the root
        // LinearLayout and 1 to 9 are the row views, with no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private EpgDetailItemMetaInfoBindingSw600dpImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout)bindings[0]).setTag(null);
        // Each captured view's tag is cleared, since the tags were only needed to locate the views
        // during mapping.
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RatingBar)bindings[9];
        this.mboundView9.setTag(null);
        // Tagging the root with this binding lets later lookups on the root view find this
        // instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests (0x21, 0x22, 0x24, 0x28,
                // 0x30), so the next pass rewrites every row.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted here; values reach this binding only through the typed
        // setters.
        return false;
    }

    @Override
    public final void setShowRating(boolean ShowRating) {
        this.mShowRating = ShowRating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }
    @Override
    public final void setDurationMinutes(int DurationMinutes) {
        this.mDurationMinutes = DurationMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }
    @Override
    public final void setRating(float Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }
    @Override
    public final void setLocation(String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }
    @Override
    public final void setGenre(String Genre) {
        this.mGenre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock before the values are read, so a setter
            // that runs during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRating = mShowRating;
        int durationMinutes = mDurationMinutes;
        float rating = mRating;
        String location = mLocation;
        String genre = mGenre;
        int genreVisibility = 0;
        int durationVisibility = 0;
        int locationVisibility = 0;
        String durationText = null;
        boolean locationEmpty = false;
        int ratingVisibility = 0;

        // Example: after setShowRating(true) alone, dirtyFlags is 0x1. Since 0x1 & 0x21 is
        // nonzero, ratingVisibility becomes VISIBLE, while the masks 0x22, 0x24, 0x28 and 0x30
        // give zero and those rows stay untouched.
        if ((dirtyFlags & 0x21L) != 0) {

                if ((dirtyFlags & 0x21L) != 0) {
                    if (showRating) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    ratingVisibility = ((showRating) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

                    // Only a duration of exactly 0 hides the row; any other count, negatives
                    // included, shows it. The text is built from the plural resource, so the
                    // grammatical form follows the count.
                    boolean noDuration = durationMinutes == 0;
                durationText = mboundView6.getResources().getQuantityString(R.plurals.minutes, durationMinutes, durationMinutes);
                durationText = mboundView6.getResources().getQuantityString(R.plurals.minutes, durationMinutes, durationMinutes);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (noDuration) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    durationVisibility = ((noDuration) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
                // location row.
                locationEmpty = TextUtils.isEmpty(location);
                if ((dirtyFlags & 0x28L) != 0) {
                    if (locationEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    locationVisibility = ((locationEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // As with location, a null or empty genre hides the genre row.
                boolean genreEmpty = TextUtils.isEmpty(genre);
                if ((dirtyFlags & 0x30L) != 0) {
                    if (genreEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    genreVisibility = ((genreEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Computed values are applied in a second phase, each under the same mask as its
        // computation, so a row's container and its text always change together.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setVisibility(genreVisibility);
            CustomBindingAdapter.setText(this.mboundView2, genre);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setVisibility(locationVisibility);
            CustomBindingAdapter.setText(this.mboundView4, location);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView5.setVisibility(durationVisibility);
            CustomBindingAdapter.setText(this.mboundView6, durationText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView7.setVisibility(ratingVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            DateTimeFormatter timeFormatter = CustomBindingAdapter.timeFormatter;
            // One decimal in the device locale, for example 4.0f gives "4.0", or "4,0" in a locale
            // that uses a decimal comma.
            this.mboundView8.setText(String.format(Locale.getDefault(), "%.1f", rating));
            // setRating is skipped when the bar already shows this value, which avoids redundant
            // updates to the bar.
            if (this.mboundView9.getRating() != rating) {
                this.mboundView9.setRating(rating);
            }
        }
    }
}
