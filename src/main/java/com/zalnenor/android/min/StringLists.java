/*
 * Substring checks against lists in which a null or empty list always passes, so both containsNone
 * and containsAny return true for it.
 */
package com.zalnenor.android.min;

import java.util.List;

public final class StringLists {

  public static boolean containsNone(String data, List<String> list) {
    return list == null || list.isEmpty() || list.stream().noneMatch(data::contains);
  }

  public static boolean containsAny(String data, List<String> list) {
    return list == null || list.isEmpty() || list.stream().anyMatch(data::contains);
  }
}
