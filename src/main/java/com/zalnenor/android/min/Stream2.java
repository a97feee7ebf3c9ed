/*
 * Small eager list pipeline in which filter and map each build a new list and wrap it in a new
 * Stream2, leaving the source list untouched.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Stream2<T> {

  public final List<T> items;

  public Stream2(List<T> items) {
    this.items = items;
  }

  /**
   * A null list becomes an empty one, while a non-null list is wrapped without copying. The
   * Collection overload copies its argument instead.
   */
  public static <T> Stream2<T> of(List<T> target) {
    if (target == null) {
      return new Stream2<>(new ArrayList<>());
    }
    return new Stream2<>(target);
  }

  public static <T> Stream2<T> of(Collection<T> t) {
    return new Stream2<>(new ArrayList<>(t));
  }

  public final Stream2<T> filter(Predicate2<T> predicate) {
    final List<T> t = new ArrayList<>();
    for (T item : items) {
      if (predicate.test(item)) {
        t.add(item);
      }
    }
    return new Stream2<>(t);
  }

  public final <U> Stream2<U> map(ValueMapper<T, U> mapper) {
    final List<U> t = new ArrayList<>(items.size());
    for (T item : items) {
      final U r = mapper.apply(item);
      t.add(r);
    }
    return new Stream2<>(t);
  }
}
