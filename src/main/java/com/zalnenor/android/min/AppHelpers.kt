package com.zalnenor.android.min

import com.google.android.gms.ads.internal.overlay.zzo
import com.google.android.gms.internal.ads.zzeyi
import com.google.android.gms.internal.measurement.zznw
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.measurement.internal.zzbg
import com.google.android.gms.measurement.internal.zzfe
import de.cyreno.android.api.models.AppScreenGroup
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.`LazyJavaStaticClassScope$flatMapJavaStaticSupertypesScopes$1$1`
import kotlin.reflect.jvm.internal.impl.utils.DFS
import java.util.Locale

/**
 * One class serves several unrelated interfaces; each companion instance below is used through
 * just one of them.
 */
class AppHelpers : zzeyi, zzfe, DFS.Neighbors<ClassDescriptor> {

	/**
	 * Neighbours of a class are its direct supertypes, mapped through the shared scope mapper;
	 * supertypes it maps to null are dropped.
	 */
	override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
		val supertypes = current.typeConstructor.supertypes
		return supertypes.asSequence()
			.mapNotNull(`LazyJavaStaticClassScope$flatMapJavaStaticSupertypesScopes$1$1`.INSTANCE)
			.asIterable()
	}

	override fun zza(o: Any?) {
		(o as zzo).zzbx()
	}

	override fun zza(): Any? {
		// reading the field initializes zzbg before the flag is queried
		zzbg.zzcy
		return (zznx.zza.get() as zznw).zzc()
	}

	companion object {
		@JvmField
		val OVERLAY_CALLBACK = AppHelpers()

		@JvmField
		val MEASUREMENT_FLAG_SUPPLIER = AppHelpers()

		@JvmField
		val INSTANCE = AppHelpers()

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
