package com.zalnenor.android.min;

/**
 * Calls the supplier once, on first use. A null result is kept as well and is not fetched again.
 */
public final class LazyValue<T> {

   public boolean initialized;
   public final ValueSupplier<T> provider;
   public T value;


   public LazyValue(ValueSupplier<T> provider) {
      this.initialized = false;
      this.provider = provider;
   }

   /**
    * Synchronized, so concurrent first calls still call the supplier only once.
    */
   public final synchronized T getValue() {
      if(!this.initialized) {
         this.value = this.provider.get();
         this.initialized = true;
      }

      return this.value;
   }
}
