/*
 * Holds two shared instances, a SpringSystem slot and a string concatenation helper.
 */
package com.zalnenor.android.min;

import com.facebook.rebound.SpringSystem;

public final class StringUtil2 {

    public static final StringUtil2 primary = new StringUtil2();
    public static final StringUtil2 secondary = new StringUtil2();
    public static SpringSystem springSystem;

    public static String concat(String first, String second) {
        // String.valueOf sizes null as "null", matching what append writes. So concat("ab", null)
        // reserves 6 chars and returns "abnull".
        return (new StringBuilder(String.valueOf(first).length() + String.valueOf(second).length())).append(first).append(second).toString();
    }
}
