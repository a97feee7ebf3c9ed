/*
 * Exposes one mutable static reference to an AudioController subclass that adds no members.
 */
package com.zalnenor.android.min;

public final class DefaultHolder extends AudioController {

    public static DefaultHolder instance;
}
