/*
 * Only carries the Context; the receiver and the sender open the events preferences through it.
 */
package de.cyreno.android.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PreferencesStringStore implements StringStore {
    @NonNull public final Context context;

    public PreferencesStringStore(@NonNull Context context) {
        this.context = context;
    }
}
