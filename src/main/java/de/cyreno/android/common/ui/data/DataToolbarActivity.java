/*
 * Activity base that acts as its own data loader and view callback. onCreate builds a
 * SimpleDataController over itself, onStart asks it to show or load data, and onStop cancels the
 * pending load. setContentView must run before onStart, because it sets the loadingUi field that
 * setLoading and onError use.
 */
package de.cyreno.android.common.ui.data;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import de.cyreno.android.common.ui.activities.ToolbarActivity;
import de.cyreno.android.common.ui.error.UIException;
import de.cyreno.liveevents.R;

public abstract class DataToolbarActivity extends ToolbarActivity implements DataLoader, DataViewCallback {

	public LoadingUI loadingUi;
	public SimpleDataController dataController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.dataController = new SimpleDataController(this, this);
	}

	@Override
	public final void onError(boolean background, @NonNull Throwable error) {
		if (!background) {
			// Background failures are not shown. A foreground failure is passed through
			// UIException.normalize with the error_data_load string and shown in the overlay.
			loadingUi.onError(UIException.normalize(this, error, getString(R.string.error_data_load)));
		}
	}


	//region lifecycle

	@Override
	public void onStart() {
		super.onStart();
		// With no data yet, this clears the UI and starts a load. With data present, it shows the
		// data at once.
		dataController.loadOrUpdateData();
	}

	@Override
	public void onStop() {
		super.onStop();
		dataController.onStop();
	}

	//endregion


	//region view handling

	@Override
	public final void setContentView(@LayoutRes int layoutResID) {
		super.setContentView(layoutResID);

		// the loading overlay is added to the root view after the activity layout has been set
		getLayoutInflater().inflate(R.layout.loading_ui_component, findViewById(R.id.root), true);
		loadingUi = findViewById(R.id.loadingUi);

		// Subclasses set up their views here, once the overlay already exists.
		doInitViews();
	}

	@Override
	public View getContentView(ViewGroup parent) {
		return null;
	}

	public abstract void doInitViews();

	@Override
	public final void setLoading(boolean loading) {
		loadingUi.setLoading(loading);
	}

	@Override
	public final void setUpdating(boolean updating) {
	}
	//endregion
}
