/*
 * Function whose behaviour depends on classId. With 0 it repacks a Pair of channels and a
 * broadcast map into an EpgInitialDataPackage. With 1 it ignores its input and returns an empty
 * list, and with 2 it filters ids. With 3 it reads productInfo, and with any other id a
 * SoccerGame's game day.
 */
package de.cyreno.android.common.epg.data;

import android.text.TextUtils;

import androidx.core.util.Pair;

import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.iap.v3.StoreProductContainer;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class EpgPreloadMapper implements Function
{
	public final int classId;

	public EpgPreloadMapper(final int classId) {
		this.classId = classId;
	}

	@Override
	public final Object apply(final Object o) {
		switch (this.classId) {
			case 0: {
				final Pair pair = (Pair) o;
				final EpgInitialDataPackage dataPackage = new EpgInitialDataPackage();
				// Both fields are replaced by the pair's objects, so a null pair element leaves
				// that field null.
				dataPackage.channels = (List) pair.first;
				dataPackage.broadcastData = (Map) pair.second;
				return dataPackage;
			}
			case 1: {
				return Collections.emptyList();
			}
			// Keeps only non-blank ids and returns them as a new list.
			case 2: {
				// Whitespace-only ids pass, since TextUtils.isEmpty rejects only null and
				// zero-length text.
				return (List) StreamSupport.stream((Collection) o).filter(id -> !TextUtils.isEmpty((CharSequence) id))
						.collect(Collectors.toList());
			}
			case 3: {
				return ((StoreProductContainer) o).productInfo;
			}
			default: {
				return ((SoccerGame) o).getGameday();
			}
		}
	}
}
