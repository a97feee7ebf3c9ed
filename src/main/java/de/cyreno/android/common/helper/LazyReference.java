package de.cyreno.android.common.helper;

import java8.util.function.Supplier;

/**
 * A thread-safe lazy reference.
 *
 * @param <T> The type of the referenced object.
 */
public final class LazyReference<T> implements Supplier<T> {

  public final Supplier<T> initializer;
  public T ref;

  /**
   * Constructor for the lazy reference.
   *
   * @param initializer The factory used to create the referenced object lazily. Will never be disposed automatically.
   */
  public LazyReference(final Supplier<T> initializer) {
    this.initializer = initializer;
    ref = null;
  }

  @Override
  public synchronized T get() {
    if (ref == null) {
      ref = initializer.get();
    }
    return ref;
  }

  /**
   * Returns the cached value without starting initialization, so it is null until the first get.
   */
  public synchronized T state() {
    return ref;
  }
}
