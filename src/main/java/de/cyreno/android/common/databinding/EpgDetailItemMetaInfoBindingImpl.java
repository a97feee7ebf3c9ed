/*
 * Shows a program's genre, location, duration and rating, each in a row that is hidden when its
 * value is empty, zero or switched off. Each of the five setters stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. invalidateAll sets 0x20, which is part of every mask in
 * executeBindings. executeBindings takes and clears the bits, works out visibility and text only
 * for the inputs whose bit is set, and then applies them to the matching views.
 */
package de.cyreno.android.common.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java.util.Locale;

public final class EpgDetailItemMetaInfoBindingImpl extends EpgDetailItemMetaInfoBinding {

    public EpgDetailItemMetaInfoBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Ten slots: 0 the root; containers 1, 3, 5 and 7, whose visibility follows genre,
        // location, duration and showRating; text views 2, 4, 6 and 8; and the RatingBar at 9.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, null));
    }

    private EpgDetailItemMetaInfoBindingImpl(View root, DataBindingComponent bindingComponent, Object[] objectArrayOfViews) {
        super(root, bindingComponent);
        // -1 marks every bit dirty until invalidateAll, called at the end of this constructor,
        // narrows the flags to 0x20.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objectArrayOfViews[0]).setTag(null);
        this.mboundView1 = (LinearLayout) objectArrayOfViews[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objectArrayOfViews[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) objectArrayOfViews[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objectArrayOfViews[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) objectArrayOfViews[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) objectArrayOfViews[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) objectArrayOfViews[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) objectArrayOfViews[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RatingBar) objectArrayOfViews[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 showRating, 0x2 duration, 0x4 rating, 0x8 location, 0x10 genre, 0x20
            // all; each mask in executeBindings is 0x20 plus one or more input bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setDurationMinutes(int durationMinutes) {
        this.mDurationMinutes = durationMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setGenre(String genre) {
        this.mGenre = genre;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLocation(String location) {
        this.mLocation = location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setRating(float rating) {
        this.mRating = rating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setShowRating(boolean showRating) {
        this.mShowRating = showRating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass marks its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRating = mShowRating;
        int durationMinutes = mDurationMinutes;
        float rating = mRating;
        String location = mLocation;
        String genre = mGenre;
        int ratingVisibility = 0;
        String durationText = null;
        int locationVisibility = 0;
        boolean durationIsZero;
        boolean locationIsEmpty;
        int durationVisibility = 0;
        boolean genreIsEmpty;
        int genreVisibility = 0;

        // The rating container follows only showRating, not the rating value; e.g.
        // setShowRating(false) gives dirtyFlags 0x1, which matches 0x21 and hides container 7,
        // while 0x1 & 0x24 is 0, so the rating text and bar are left as they were.
        long showRatingFlags = dirtyFlags & 0x21L;
        if (showRatingFlags != 0) {

            if (showRatingFlags != 0) {
                dirtyFlags |= showRating ? 0x200L : 0x100L;
            }
            ratingVisibility = (showRating) ? 0 : 8;
        }

        long durationFlags = dirtyFlags & 0x22L;
        if (durationFlags != 0) {

            // Only a duration of exactly zero hides the row; no other value is tested here, so
            // negative durations stay visible.
            durationIsZero = (durationMinutes == 0);
            this.mboundView6.getResources().getQuantityString(R.plurals.minutes, durationMinutes, durationMinutes);
            // The plural form is picked by the count and the same count fills its placeholder,
            // e.g. 90 chooses the resource's entry for 90 in the current language and inserts 90
            // into it.
            durationText = (this.mboundView6.getResources().getQuantityString(R.plurals.minutes, durationMinutes, durationMinutes));
            if (durationFlags != 0) {
                dirtyFlags |= durationIsZero ? 0x800L : 0x400L;
            }
            durationVisibility = (durationIsZero) ? 8 : 0;
        }

        long locationFlags = dirtyFlags & 0x28L;
        if (locationFlags != 0) {

            // TextUtils.isEmpty treats null and "" alike, so either one hides the row; genre is
            // handled the same way below.
            locationIsEmpty = TextUtils.isEmpty(location);
            if (locationFlags != 0) {
                dirtyFlags |= locationIsEmpty ? 0x80L : 0x40L;
            }
            locationVisibility = (locationIsEmpty) ? 8 : 0;
        }

        long genreFlags = dirtyFlags & 0x30L;
        if (genreFlags != 0) {

            genreIsEmpty = TextUtils.isEmpty(genre);
            if (genreFlags != 0) {
                dirtyFlags |= genreIsEmpty ? 0x2000L : 0x1000L;
            }
            genreVisibility = (genreIsEmpty) ? 8 : 0;
        }

        // The text is set even when its row is hidden, so the view always holds the latest value.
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
            // One decimal in the default locale, e.g. 3.75f becomes "3.8", or "3,8" in a German
            // locale. The text follows the rating bit, not showRating.
            this.mboundView8.setText(String.format(Locale.getDefault(), "%.1f", Float.valueOf(rating)));
            // only touch the rating bar when the value actually changed
            if (this.mboundView9.getRating() != rating) {
                this.mboundView9.setRating(rating);
            }
        }
    }

    @NonNull
    public final RatingBar mboundView9;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final TextView mboundView6;

    @NonNull
    public final TextView mboundView8;

    @NonNull
    public final LinearLayout mboundView3;

    @NonNull
    public final LinearLayout mboundView5;

    @NonNull
    public final LinearLayout mboundView7;

    @NonNull
    public final LinearLayout mboundView1;

    public long mDirtyFlags;
}
