/*
 * Readable value with a fallback default and change listeners.
 */
package com.zalnenor.android.min;

public interface Observable2<T> {
  T getValue();

  T getOrDefault(T defaultValue);

  void addListener(Callback2<T> callback);

  void removeListener(Callback2<T> callback);
}
