/*
 * Receives view-state changes from SimpleDataController: loading and updating flags, clearing,
 * showing data, and errors.
 */
package de.cyreno.android.common.ui.data;

import androidx.annotation.NonNull;

public interface DataViewCallback {
	void setLoading(boolean isLoading);
	void setUpdating(boolean isUpdating);
	void clearUi();
	void displayData();
	void onError(boolean background, @NonNull Throwable error);
}
