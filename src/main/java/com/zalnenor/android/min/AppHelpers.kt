package com.zalnenor.android.min

import de.cyreno.android.api.models.AppScreenGroup
import java.util.Locale

/**
 * Static helpers; the library interfaces the shrinker had merged into this class are gone.
 */
class AppHelpers {

	companion object {
		@JvmStatic
		fun localeTag(locale: Locale): String {
			val country = locale.country
			val language = locale.language
			val b = StringBuilder()
			if (!language.isNullOrEmpty()) {
				b.append(language)
				if (!country.isNullOrEmpty()) {
					b.append('_').append(country)
				}
			} else {
				b.append("en")
			}
			return b.toString()
		}

		@JvmStatic
		fun prefKeyLastAdPlayed(group: AppScreenGroup): String {
			return "lastAdPlayed:${group.id}"
		}

		@JvmStatic
		fun prefKeyScreenViews(group: AppScreenGroup): String {
			return "screenViews:${group.id}"
		}

		// Murmur3-style mixing of an int hash
		@JvmStatic
		fun mixHash(value: Int): Int {
			// Multiplies, rotates left by 15, multiplies again; products are widened to Long and
			// truncated back to Int, so overflow wraps like 32-bit arithmetic.
			return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
		}
	}
}
