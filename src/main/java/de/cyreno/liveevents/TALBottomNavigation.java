package de.cyreno.liveevents;

import de.cyreno.android.common.ui.navigation.BottomMenuNavigation;

public final class TALBottomNavigation extends BottomMenuNavigation {
    protected TALBottomNavigation() {
        // Passes null to the base navigation.
        super(null);
    }
}
