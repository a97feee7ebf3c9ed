/*
 * Declares one callback that receives two page positions and a pixel translation.
 */
package de.cyreno.android.common.ui.util;

public interface OnFollowPageListener {

    void onFollowed(int fromPosition, int toPosition, int translation);
}
