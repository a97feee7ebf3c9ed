/*
 * RelativeLayout that toggles its checked state on every click and exposes it as state_checked
 * plus state_checkable in its drawable state. Each constructor registers an internal listener
 * through the superclass. The public setOnClickListener only stores a listener, which the internal
 * one calls after toggling, passing this layout as the clicked view.
 */
package de.cyreno.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

	public boolean checked = false;
	/**
	 * Both states are added together and only while checked.
	 */
	public static final int[] CHECKED_STATE_SET = {
			android.R.attr.state_checked,
			android.R.attr.state_checkable
	};
	public OnClickListener onClickListener;

	public CheckableRelativeLayout(Context context) {
		super(context);
		// Registered through super because the overridden setter would just store it. Toggling
		// before the forward means the stored listener sees the state after the click.
		super.setOnClickListener(new OnClickListener() {
			@Override public final void onClick(final View v) {
				toggle();
				if (onClickListener != null) {
					onClickListener.onClick(CheckableRelativeLayout.this);
				}
			}
		});
	}

	public CheckableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnClickListener(new OnClickListener() {
			@Override public final void onClick(final View v) {
				toggle();
				if (onClickListener != null) {
					onClickListener.onClick(CheckableRelativeLayout.this);
				}
			}
		});
	}

	public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		super.setOnClickListener(new OnClickListener() {
			@Override public final void onClick(final View v) {
				toggle();
				if (onClickListener != null) {
					onClickListener.onClick(CheckableRelativeLayout.this);
				}
			}
		});
	}

	@Override
	public final void toggle() {
		setChecked(!checked);
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		onClickListener = l;
	}

	@Override
	public final int[] onCreateDrawableState(int extraSpace) {
		// Asks the superclass for two extra slots so mergeDrawableStates has room for
		// CHECKED_STATE_SET.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		// Rebuilds the drawable state through onCreateDrawableState so backgrounds and selectors
		// redraw for the new value.
		refreshDrawableState();
	}

	@Override
	public final boolean isChecked() {
		return checked;
	}

	@Override
	public final boolean hasOnClickListeners() {
		// The internal toggle listener is not counted, so this reflects only a listener set by
		// callers.
		return onClickListener!= null;
	}
}
