package de.cyreno.android.common.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import de.cyreno.android.common.app.ExtendedActivityLifecycleCallback;

/**
 * Navigation UI attached to activities that receives lifecycle callbacks and fragment changes.
 */
public interface NavigationComponent extends ExtendedActivityLifecycleCallback {

	/**
	 * Initializes the views
	 * @param activity the activity
	 * @param callback the callback
	 */
	void onInitViews(AppCompatActivity activity, Callback callback);

	/**
	 * Declares no methods; it is passed through onInitViews unchanged.
	 */
	interface Callback {
	}

	/**
	 * Handle back press
	 * @return true if handled
	 */
	boolean onBackPressed();

	/**
	 * Called when the displayed fragment is replaced.
	 */
	void onFragmentReplace(Fragment f);

	/**
	 * Select an item
	 * @param id the id of the item
	 */
	void selectItem(long id, boolean smoothScroll);
}
