package de.cyreno.android.common.helper;

import androidx.annotation.NonNull;

/**
 * Helper class to gather results from exceptions.
 */
public final class Exceptions {

	/**
	 * Gets the first cause in the specified `throwable` of the specified type (or returns `null`).
	 *
	 * @param causeType The type of the cause, e.g. `FileNotFoundException.class`.
	 * @param throwable The parent throwable.
	 * @param <T> The type of the exception.
	 * @return The first cause of the specified type, or `null` if not found.
	 */
	public static <T extends Throwable> T getFirstCause(@NonNull final Class<T> causeType, final Throwable throwable) {
		// A null throwable, or the end of the cause chain, yields null.
		if (throwable == null) {
			return null;
		}
		// The throwable itself is tested before its causes, so a match at the top is returned
		// directly.
		if (causeType.isInstance(throwable)) {
			return causeType.cast(throwable);
		}
		// Recursion ends when getCause returns null. A cause chain that loops back on itself would
		// never end.
		return getFirstCause(causeType, throwable.getCause());
	}

}
