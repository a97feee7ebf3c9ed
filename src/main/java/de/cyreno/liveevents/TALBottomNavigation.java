/*
 * Adds nothing to BottomMenuNavigation beyond passing the context to its constructor.
 */
package de.cyreno.liveevents;

import android.content.Context;

import de.cyreno.android.common.ui.navigation.BottomMenuNavigation;

public final class TALBottomNavigation extends BottomMenuNavigation {
    public TALBottomNavigation(final Context context) {
        super(context);
    }
}
