/*
 * Abstract fragment that inflates a data-binding layout, finds its LoadingUI and hands data
 * loading to a SimpleDataController, passing itself as both loader and view callback. onCreate
 * must run before onViewCreated, onStop and onVisibilityRegained, which all use the controller.
 * Once the views are set up, data loads or updates; the reload button forces a full load. Loading
 * state goes to the LoadingUI on the main thread, the updating flag goes to the layout, and errors
 * are normalized into UIException unless the controller reports them as offline.
 */
package de.cyreno.android.common.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import de.cyreno.android.common.ui.data.DataLoader;
import de.cyreno.android.common.ui.data.DataViewCallback;
import de.cyreno.android.common.ui.data.LoadingUI;
import de.cyreno.android.common.ui.data.SimpleDataController;
import de.cyreno.android.common.ui.error.UIException;
import de.cyreno.liveevents.R;
import de.tv.android.util.ThreadingKt;

import kotlin.Unit;

public abstract class RecyclerViewFragment extends Fragment implements DataLoader, DataViewCallback {


	public SimpleDataController dataController;
	/**
	 * Set in onViewCreated from the view with id loadingUi, so any layout returned by
	 * getBindingLayoutId must contain it; setLoading and onError reach it.
	 */
	public LoadingUI loadingUi;

	/**
	 * Bound into the layout in onCreateView and changed only through setUpdating, so the layout
	 * reacts without extra view code.
	 */
	public final ObservableBoolean updating = new ObservableBoolean(false);


	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataController = new SimpleDataController(this, this);
	}

	/**
	 * Subclasses may override this to use another layout, which still needs the loadingUi view and
	 * the updating variable.
	 */
	public int getBindingLayoutId() {
		return R.layout.fragment_recycler_view;
	}

	@CallSuper
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, getBindingLayoutId(), container, false, null);
		// binding variable id of the layout's updating flag
		dataBinding.setVariable(87, updating);
		return dataBinding.getRoot();
	}

	@Override
	public final void onError(boolean offline, @NonNull Throwable throwable) {
		// Offline errors show nothing. Otherwise a chain with no UIException or ApiException
		// becomes a non-recoverable error_data_load message.
		if (!offline)
			loadingUi.onError(UIException.normalize(getActivity(), throwable, getString(R.string.error_data_load)));
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden)
			onVisibilityRegained();
	}

	@Override
	public void onStop() {
		super.onStop();
		dataController.onStop();
	}

	@Override
	public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must come before loading starts, because the loading and error callbacks write to
		// loadingUi.
		loadingUi = view.findViewById(R.id.loadingUi);
		// Subclass views are set up before the first load is started.
		doInitViews(view);
		dataController.loadOrUpdateData();
		// Reload calls loadData rather than loadOrUpdateData, so it forces a full load.
		loadingUi.setOnReloadClickListener(dataController::loadData);
	}

	public abstract void doInitViews(View rootView);

	public void onVisibilityRegained() {
		dataController.loadOrUpdateData();
	}

	@Override
	public final void setLoading(boolean loading) {
		// Callbacks may arrive off the main thread, so the view change is posted there;
		// Unit.INSTANCE satisfies the Kotlin function type.
		ThreadingKt.runOnMainThread(true, () -> {
			loadingUi.setLoading(loading);
			return Unit.INSTANCE;
		});
	}

	@Override
	public final void setUpdating(boolean updating) {
		this.updating.set(updating);
	}
}
