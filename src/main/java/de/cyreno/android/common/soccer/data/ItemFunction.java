/*
 * Holds three conversions for detail item handling, chosen by classId. It streams a collection,
 * views a fragment as the item click listener, or takes the string key from a pair.
 */
package de.cyreno.android.common.soccer.data;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import de.cyreno.android.common.soccer.detail.OnSoccerDetailItemClickedListener;

import java.util.Collection;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final class ItemFunction implements Function<Object, Object> {

    public final int classId;

    public ItemFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object value) {
        switch (classId) {
            case 0:
                return StreamSupport.stream((Collection<?>) value);
            case 1:
                Fragment f = (Fragment) value;
                // Throws ClassCastException when the fragment does not implement the listener
                // interface.
                return (OnSoccerDetailItemClickedListener) f;
            default:
                Pair<String, ?> entry = (Pair<String, ?>) value;
                // Only the key is kept; the second element of the pair is ignored.
                return entry.first;
        }
    }
}
