package de.cyreno.android.common.ui.navigation;

import androidx.fragment.app.Fragment;

import de.cyreno.android.common.app.SimpleALC;
import de.cyreno.android.common.ui.activities.NavigationComponent;

/**
 * A {@link NavigationComponent} that ignores the back press, fragment changes and all lifecycle
 * callbacks; subclasses override what they need.
 */
public abstract class DefaultNavigationComponent extends SimpleALC implements NavigationComponent {

	@Override
	public boolean onBackPressed() {
		// false tells the caller the press was not handled, so the usual back behaviour runs.
		return false;
	}

	@Override
	public void onFragmentReplace(Fragment f) {
	}
}
