/*
 * Forwards only the first value it receives to the wrapped consumer.
 */
package de.cyreno.android.common.helper;

import androidx.annotation.NonNull;

import java8.util.function.Consumer;

public final class LimitedConsumer<T> implements Consumer<T> {

	public int counter;

	@NonNull
	public final Consumer<T> consumer;


	public LimitedConsumer(@NonNull final Consumer<T> consumer) {
		this.consumer = consumer;
		this.counter = 0;
	}

	@Override
	public void accept(final T t) {
		// The first call raises counter to 1 and passes; every later call only increments it.
		if (++counter <= 1) {
			consumer.accept(t);
		}
	}
}
