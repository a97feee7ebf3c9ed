/*
 * Lets through ids that are neither null nor empty; whitespace-only strings pass.
 */
package de.cyreno.android.common.soccer.data;

import android.text.TextUtils;

import java8.util.function.Predicate;

final class TvDataLoaderPredicates {

	static final Predicate<String> IS_NOT_BLANK = text -> !TextUtils.isEmpty(text);
}
