/*
 * Shared contract letting Paginate stop every registered trigger through one cancel call.
 */
package de.cyreno.android.common.ui.pagination;

public interface LoadCheckTrigger {
    void cancel();
}
