/*
 * View animator that fades between three children of its inflated layout. It shows index 1 while
 * loading, index 2 for an error message with an optional reload button, and index 0 otherwise.
 * Callers drive it through setLoading and onError. A reload click runs the registered Runnable at
 * most once, until the next onError resets the flag.
 */
package de.cyreno.android.common.ui.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Keep;
import androidx.appcompat.content.res.AppCompatResources;

import de.cyreno.android.common.helper.UseExternalLinks;
import de.cyreno.android.common.ui.error.UIException;
import de.cyreno.liveevents.R;

public class LoadingUI extends ViewAnimator {

	public TextView errorMessageView;
	public Button errorButton;

	public Runnable onReloadClickListener;
	/**
	 * Set by the first reload click and cleared by onError, so repeated taps on the same error
	 * start only one reload.
	 */
	public boolean reloadClickedForScene = false;


	public LoadingUI(Context context) {
		super(context);

		init();
	}

	public LoadingUI(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	public final void init() {
		// The first shown child appears without the fade animation.
		setAnimateFirstView(false);

		inflate(getContext(), R.layout.loading_ui_content, this);

		errorMessageView = findViewById(R.id.errorMessage);
		errorMessageView.setTransformationMethod(UseExternalLinks.Companion.getInstance());
		errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
		errorButton = findViewById(R.id.reloadButton);
		// only one reload per error scene is forwarded to the listener
		errorButton.setOnClickListener(v -> {
			// Read once into a local, so the null check and the call use the same listener.
			final Runnable listener = onReloadClickListener;
			if (listener != null && !reloadClickedForScene) {
				reloadClickedForScene = true;
				listener.run();
			}
		});

		final Drawable icon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_refresh_black_48dp);
		errorButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);

		setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
		setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out));

		setDisplayedChild(0);

		// Layout previews show the loading child instead of child 0.
		if (isInEditMode()) {
			setDisplayedChild(1);
		}
	}


	//region logic

	@Keep
	public void setLoading(boolean loading) {
		Log.d(LoadingUI.class.getSimpleName(), "setLoading() called with: loading = [" + loading + "]");
		if (loading) {
			setDisplayedChild(1);
		} else {
			setDisplayedChild(0);
		}
	}

	/**
	 * @return true while the progress child is shown
	 */
	public boolean isLoading() {
		return getDisplayedChild() == 1;
	}

	public void setOnReloadClickListener(Runnable listener) {
		this.onReloadClickListener = listener;
	}

	public final void onError(CharSequence message, boolean reloadable) {
		// Clearing the flag lets the reload button fire once again for this new error.
		reloadClickedForScene = false;
		errorMessageView.setText(message);
		// Errors that are not reloadable hide the button, so no reload can be started from this
		// error.
		errorButton.setVisibility(reloadable ? View.VISIBLE : View.GONE);
		setDisplayedChild(2);
	}

	public final void onError(UIException exception) {
		// The exception's recoverable flag decides whether the reload button is shown.
		onError(exception.getMessage(), exception.recoverable);
	}

	//endregion
}
