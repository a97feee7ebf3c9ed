/*
 * Exposes a weakly held value as an observable. Reads go through the weak reference. Each caller
 * listener is wrapped before it is registered with the holder, and a map from listener to wrapper
 * lets removal find that same wrapper.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.core.c$$ExternalSyntheticLambda16;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class WeakValueHolder<T> implements Observable2<T> {
   public final WeakReferenceBox holder;
   public final HashMap listeners;

   @Override
   public final T get() {
      return (T) Optionals2.fromNullable(this.holder.reference.get());
   }

   @Override
   public final void removeListener(Callback2<T> listener) {
      Callback2 internalListener = (Callback2)this.listeners.get(listener);
      ObservableState timer = this.holder;
      // A listener that was never added has no wrapper and is ignored.
      if (internalListener != null) {
         timer.removeListener(internalListener);
      }
   }

   @Override
   public final Object getOrDefault(Object fallback) {
      T t = this.get();
      return t != null ? t : fallback;
   }

   @Override
   public final void addListener(Callback2<T> listener) {
      c$$ExternalSyntheticLambda16 internalListener = new c$$ExternalSyntheticLambda16(1, listener);
      // Adding the same listener again replaces its map entry, so only the newest wrapper can
      // later be removed.
      this.listeners.put(listener, internalListener);
      this.holder.addListener(internalListener);
   }

   public WeakValueHolder(T value) {
      this.holder = new WeakReferenceBox(new WeakReference<>(value));
      this.listeners = new HashMap<>();
   }
}
