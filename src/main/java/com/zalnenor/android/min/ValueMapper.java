/*
 * Adds nothing to Mapper; the mapping functions in this package implement it.
 */
package com.zalnenor.android.min;

public interface ValueMapper<T, R> extends Mapper<T, R> {


}
