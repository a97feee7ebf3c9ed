/*
 * Predicate that accepts an Integer only when the captured set does not contain it, usable both as
 * this package's predicate and as a java8 stream-support Predicate.
 */
package com.zalnenor.android.min;

import de.cyreno.android.common.soccer.competitions.CompetitionSelectionActivity;

import java.util.Set;

import java8.util.function.Predicate;

public final /* synthetic */ class StringLists$$ExternalSyntheticLambda0
    implements Predicate2, Predicate {
  public final /* synthetic */ Object f$0;

  public /* synthetic */ StringLists$$ExternalSyntheticLambda0(Set set) {
    this.f$0 = set;
  }

  @Override
  public final boolean test(Object obj) {
    Set set = (Set) this.f$0;
    Integer num = (Integer) obj;
    int i = CompetitionSelectionActivity.$r8$clinit;
    return !set.contains(num);
  }
}
