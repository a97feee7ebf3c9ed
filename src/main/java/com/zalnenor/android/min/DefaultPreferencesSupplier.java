package com.zalnenor.android.min;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Gives the app's default SharedPreferences for the captured context.
 */
public final class DefaultPreferencesSupplier implements ValueSupplier {

   public final Context captured;


   public DefaultPreferencesSupplier(Context context) {
      this.captured = context;
   }

   public final Object get() {
      return PreferenceManager.getDefaultSharedPreferences(this.captured);
   }
}
