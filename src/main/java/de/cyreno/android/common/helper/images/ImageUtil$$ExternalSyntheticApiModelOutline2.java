/*
 * Declares an empty final class with no members or behavior.
 */
package de.cyreno.android.common.helper.images;

public final /* synthetic */ class ImageUtil$$ExternalSyntheticApiModelOutline2 {
}
