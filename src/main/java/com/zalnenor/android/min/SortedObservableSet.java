/*
 * Set kept in a list ordered by a key derived from each element, whose first element is published
 * through an observable so listeners learn when the head changes. add removes any equal element,
 * then inserts it before the first element whose key is not smaller, so among equal keys the
 * newest comes first. Removal, clear and bulk add go through AbstractSet, which calls back into
 * add and the list iterator, and each republishes the head, null when empty.
 */
package com.zalnenor.android.min;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public final class SortedObservableSet<K, V> extends AbstractSet<V> implements Observable2<V> {
  private final Comparator<K> comparator;
  private final ValueMapper<V, K> keyMapper;
  private final java.util.ArrayList<V> items = new ArrayList<>();
  private final ObservableState<V> observable = new ObservableState<>(null);

  public SortedObservableSet(ValueMapper<V, K> keyMapper, Comparator<K> comparator) {
    this.keyMapper = keyMapper;
    this.comparator = comparator;
  }

  @Override
  public boolean add(V value) {
    final K key = keyMapper.apply(value);
    // Removing first keeps the element unique and lets a changed key move it. Example: keys [1,3];
    // adding key 2 inserts at index 1 giving [1,2,3], while adding key 5 reaches the last index
    // and appends.
    items.remove(value);

    if(!isEmpty()) {
      for (int i = 0; i < items.size(); i++) {
        final K current = keyMapper.apply(items.get(i));

        if (comparator.compare(key, current) <= 0) {
          items.add(i, value);
          break;
        }

        if (i == items.size() - 1) {
          items.add(value);
          break;
        }
      }
    } else {
      items.add(value);
    }

    observable.setValue(isEmpty() ? null : items.get(0));
    return true;
  }

  @Override
  public boolean addAll(Collection<? extends V> c) {
    final boolean added = super.addAll(c);
    if(added) {
      observable.setValue(isEmpty() ? null : items.get(0));
    }

    return added;
  }

  @Override
  public void clear() {
    super.clear();
    observable.setValue(null);
  }

  @Override
  public Iterator<V> iterator() {
    return items.listIterator();
  }

  @Override
  public boolean remove(Object value) {
    final boolean removed = super.remove(value);
    if(removed) {
      observable.setValue(isEmpty() ? null : items.get(0));
    }

    return removed;
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public V getValue() {
    return observable.value.get();
  }

  @Override
  public V getOrDefault(V defaultValue) {
    final V value = getValue();
    return value != null ? value : defaultValue;
  }

  @Override
  public void addListener(Callback2<V> callback) {
    observable.addListener(callback);
  }

  @Override
  public void removeListener(Callback2<V> callback) {
    observable.removeListener(callback);
  }
}
