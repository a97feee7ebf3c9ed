/*
 * Detail row summarizing genre, location, duration and rating. All values are computed once in a
 * constructor, from a broadcast with an optional show or from a show alone, and onBindVariables
 * only copies them into the binding. Both constructors pass null to the base class, so its show
 * and broadcast stay unused. Location is built by buildLocation from country and year.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Show;
import de.cyreno.android.common.databinding.EpgDetailItemMetaInfoBinding;
import de.cyreno.liveevents.R;

public final class ItemMetaInfo extends EpgDetailBindingItem<EpgDetailItemMetaInfoBinding> {


    public final String genre;
    public final String location;
    public final int duration;
    public final float rating;
    public final boolean show_rating;

    /**
     * Genre, location and duration come from the broadcast. A null show gives rating 0 with the
     * rating hidden, and the rating is only shown when the show has at least one rating.
     */
    public ItemMetaInfo(final Broadcast broadcast, final Show show) {
        super(null, null);
        genre = broadcast.getCharakter();
        location = buildLocation(broadcast.getCountry(), broadcast.getYear());
        duration = broadcast.getDuration();
        if (show == null) {
            rating = 0;
            show_rating = false;
        }
        else {
            rating = show.getAvgRating();
            show_rating = show.getTotalRatings() > 0;
        }
    }

    /**
     * A show alone has no duration, so it is 0.
     */
    public ItemMetaInfo(final Show show) {
        super(null, null);
        genre = show.getCharakter();
        location = buildLocation(show.getCountry(), show.getYear());
        duration = 0;
        rating = show.getAvgRating();
        show_rating = show.getTotalRatings() > 0;
    }

    /**
     * More cases: "DE" with "0" gives "DE", an empty country with "1999" gives "1999", and an
     * empty country with "abc" gives null.
     */
    @Nullable
    public static String buildLocation(final String country, final String year) {
        // Year must parse as an int above 0, so "0" and text that is not a number are dropped.
        // Example: "DE", "1999" gives "DE, 1999".
        if (!TextUtils.isEmpty(country) && isValidYear(year)) {
            return String.format("%s, %s", country, year);
        }
        else if (!TextUtils.isEmpty(country)) {
            return country;
        }
        else if (isValidYear(year)) {
            return year;
        }
        return null;
    }

    /**
     * Null and empty give false, text such as "abc" or " 1999" fails to parse and gives false, and
     * "-5" or "0" give false.
     */
    private static boolean isValidYear(final String year) {
        if (TextUtils.isEmpty(year)) {
            return false;
        }
        try {
            return Integer.parseInt(year) > 0;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onBindVariables(final EpgDetailItemMetaInfoBinding binding) {
        binding.setGenre(genre);
        binding.setLocation(location);
        binding.setDurationMinutes(duration);
        binding.setRating(rating);
        binding.setShowRating(show_rating);
    }

    @LayoutRes
    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_meta_info;
    }
}
