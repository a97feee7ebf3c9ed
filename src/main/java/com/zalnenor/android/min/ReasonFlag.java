/*
 * Sets REASON to "1", "2" or "3" for those reasons, and to null for any other value or for null.
 */
package com.zalnenor.android.min;

public final class ReasonFlag extends GservicesFlag {

    public ReasonFlag(Integer reason) {
        super("REASON", (reason != null && (reason == 2 || reason == 1 || reason == 3)) ? String.valueOf(reason) : null);
    }
}
