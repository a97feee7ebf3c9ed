/*
 * ConstraintLayout that implements Checkable. Every constructor installs an internal click
 * listener that toggles the checked state and then forwards the click to the listener given to
 * setOnClickListener, which is only stored. While checked, the drawable state carries
 * state_checked and state_checkable, so selectors can react.
 */
package de.cyreno.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CheckableConstraintLayout extends ConstraintLayout implements Checkable {

	/**
	 * Writing this field directly skips refreshDrawableState; setChecked updates both.
	 */
	public boolean checked = false;
	public static final int[] CHECKED_STATE_SET = {
			android.R.attr.state_checked,
			android.R.attr.state_checkable
	};
	public OnClickListener onClickListener;

	public CheckableConstraintLayout(Context context) {
		super(context);
		// Calls the superclass setter, because the override below only stores the listener. The
		// toggle runs first, so the forwarded listener already sees the new state.
		super.setOnClickListener(v -> {
			toggle();
			if (onClickListener != null) {
				onClickListener.onClick(CheckableConstraintLayout.this);
			}
		});
	}

	public CheckableConstraintLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnClickListener(v -> {
			toggle();
			if (onClickListener != null) {
				onClickListener.onClick(CheckableConstraintLayout.this);
			}
		});
	}

	public CheckableConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		super.setOnClickListener(v -> {
			toggle();
			if (onClickListener != null) {
				onClickListener.onClick(CheckableConstraintLayout.this);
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
		// Reserves room for both extra states. They are merged only when checked, so an unchecked
		// view reports neither state.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		refreshDrawableState();
	}

	@Override
	public final boolean isChecked() {
		return checked;
	}

	@Override
	public final boolean hasOnClickListeners() {
		// Reports only the stored listener and not the internal toggle one, so this returns false
		// until a non-null listener is set.
		return onClickListener!= null;
	}
}
