/*
 * FrameLayout that forces one side so its size follows the delegate's width/height ratio within
 * the given size. setAspectRatio changes the ratio and requests a new layout.
 */
package de.cyreno.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

	public AspectRatioLayoutDelegate delegate = new AspectRatioLayoutDelegate(this);

	public AspectRatioFrameLayout(Context context) {
		super(context);
	}

	public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
		final int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
		final float aspectRatio = delegate.aspectRatio;

		// Example: ratio 16/9, width 1600, height 800. 1600/1.78 is 900, which is over 800, so the
		// width becomes 1422 and the height spec stays as given. A zero height size always takes
		// the else branch.
		final int augmentedHeight = (int) (measuredWidth / aspectRatio);
		if (augmentedHeight > measuredHeight && measuredHeight != 0) {
			widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(((int) (measuredHeight * aspectRatio)), View.MeasureSpec.EXACTLY);
		} else {
			// With width 1600 and height 1000, the height is fixed at exactly 900 and the width
			// spec is unchanged.
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(augmentedHeight, View.MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setAspectRatio(float ratio) {
		delegate.aspectRatio = ratio;
		// Triggers onMeasure again so the new ratio takes effect.
		delegate.delegateTarget.requestLayout();
	}
}
