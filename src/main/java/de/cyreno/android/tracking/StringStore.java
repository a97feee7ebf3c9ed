/*
 * Has no methods; the sender and receiver cast it to PreferencesStringStore to reach its Context.
 */
package de.cyreno.android.tracking;

public interface StringStore {
}
