package de.cyreno.android.common.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.fragment.app.FragmentActivity;

import de.cyreno.liveevents.R;

import java.util.Locale;

public final class StringUtil {

	/**
	 * Converts the given number of days, weeks, months or years into a localized phrase.
	 * @return the phrase, or an empty string for an unknown unit
	 */
	@NonNull
	public static String formatTimePeriod(@NonNull final Context context, final int number, final String unit) {
		@PluralsRes int res = 0;
		if ("d".equals(unit)) {
			res = R.plurals.day_with_value;
		} else if ("w".equals(unit)) {
			res = R.plurals.week_with_value;
		} else if ("m".equals(unit)) {
			res = R.plurals.month_with_value;
		} else if ("y".equals(unit)) {
			res = R.plurals.year_with_value;
		}
		// Zero means no unit matched, including a null unit.
		if (res == 0) {
			// no such unit/unknown
			return "";
		}
		// The number both chooses the plural form and fills the placeholder, for example 3 with
		// "w" uses the plural form for 3 and puts 3 in the text.
		return context.getResources().getQuantityString(res, number, number);
	}

	/**
	 * Converts an ISO 639-2 language code to a language name.
	 * @param activity the context
	 * @param code the language code
	 * @return the language name
	 * @deprecated Should no longer be used.
	 */
	@NonNull
	@Deprecated
	public static String languageCodeToName(@NonNull final FragmentActivity activity, @NonNull final String code) {
		// toLowerCase uses the default locale, so in some locales letters fold differently.
		String lc = code.toLowerCase();
		switch (lc) {
			case "mis": return activity.getString(R.string.label_track_language_misc);
			case "mul": return activity.getString(R.string.label_track_language_multiple);
			case "qaa":
			// Codes qaa and qtz show as the upper-case code inside a regional label.
			case "qtz": return activity.getString(R.string.label_track_language_regional, lc.toUpperCase());

			default:
				try {
					// If Locale knows no name for the code, the code itself is commonly returned.
					return new Locale(lc).getDisplayLanguage(Locale.getDefault());
				} catch (final Exception ex) {
					return lc;
				}
		}
	}

}
