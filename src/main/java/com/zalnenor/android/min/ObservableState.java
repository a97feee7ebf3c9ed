/*
 * Observable value: an AtomicReference holds the current value and a copy-on-write list holds
 * listeners. setValue notifies each listener with the new value only when valuesEqual says it
 * differs from the value it replaced.
 */
package com.zalnenor.android.min;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ObservableState<T> implements Observable2<T> {

	public final AtomicReference<T> value;
	public final CopyOnWriteArrayList<Callback2<T>> listeners;

	public ObservableState(final T initialValue) {
		value = new AtomicReference<>(initialValue);
		listeners = new CopyOnWriteArrayList<>();
	}

	@Override
	public final T getOrDefault(final T defaultValue) {
		final T currentValue = getValue();
		// getValue may be overridden, as in BooleanStateHolder, so the default applies to the
		// overridden result.
		return currentValue != null ? currentValue : defaultValue;
	}

	@Override
	public T getValue() {
		return value.get();
	}

	public void setValue(final T t) {
		// getAndSet returns the replaced value atomically, so each setter compares against what it
		// displaced; setting 5 twice notifies once. Listeners run under the list lock, so add and
		// remove wait for notification to end.
		if (!valuesEqual(t, value.getAndSet(t))) {
			synchronized (listeners) {
				for (final Callback2<T> listener : listeners) {
					listener.accept(t);
				}
			}
		}
	}

	public boolean valuesEqual(final T currentValue, final T newValue) {
		// Two nulls are equal; otherwise the second argument's equals decides.
		return (newValue == null) ? (currentValue == null) : newValue.equals(currentValue);
	}

	@Override
	public final void addListener(final Callback2<T> listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	@Override
	public final void removeListener(final Callback2<T> listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}
}
