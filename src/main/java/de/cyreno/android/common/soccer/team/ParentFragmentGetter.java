/*
 * Maps a fragment to its parent fragment, which is null for a fragment attached directly to an
 * activity.
 */
package de.cyreno.android.common.soccer.team;

import androidx.fragment.app.Fragment;

import java8.util.function.UnaryOperator;

public final class ParentFragmentGetter implements UnaryOperator<Fragment> {

    @Override
    public Fragment apply(Fragment fragment) {
        return fragment.getParentFragment();
    }
}
