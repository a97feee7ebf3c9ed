package de.cyreno.android.common.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import de.cyreno.liveevents.R;

/**
 * A text view that shows only the first lines of its text until it is expanded; with
 * expandOnClick a click expands or collapses it, animating the height.
 */
public class ExpandableTextView extends AppCompatTextView
{
	/**
	 * The lines shown while collapsed; the collapsedMaxLines attribute overrides this.
	 */
	public int collapsedMaxLines = 4;
	/**
	 * In milliseconds, as ValueAnimator.setDuration takes it.
	 */
	public long animationDuration = 300;
	public boolean expanded = false;

	public ExpandableTextView(Context context)
	{
		this(context, null);
	}

	public ExpandableTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		boolean expandOnClick = true;
		if (attrs != null) {
			final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
			collapsedMaxLines = typedArray.getInt(R.styleable.ExpandableTextView_collapsedMaxLines, collapsedMaxLines);
			animationDuration = typedArray.getInt(R.styleable.ExpandableTextView_expandAnimationDuration, (int) animationDuration);
			expandOnClick = typedArray.getBoolean(R.styleable.ExpandableTextView_expandOnClick, expandOnClick);
			typedArray.recycle();
		}
		// Applied after the attributes are read, so the XML value wins over the default.
		setMaxLines(collapsedMaxLines);
		if (expandOnClick) {
			setOnClickListener(v -> toggle());
		}
	}

	/**
	 * Expands a collapsed view and collapses an expanded one.
	 */
	public void toggle()
	{
		// Taken before the line limit changes, as the start of the animation.
		final int startHeight = getHeight();
		expanded = !expanded;
		setMaxLines(expanded ? Integer.MAX_VALUE : collapsedMaxLines);
		// measure the height the new line limit gives, at the current width
		measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final int endHeight = getMeasuredHeight();

		final ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight).setDuration(animationDuration);
		animator.addUpdateListener(animation -> {
			final ViewGroup.LayoutParams layoutParams = getLayoutParams();
			// A fixed height during the animation, so the text is clipped to the animated value.
			layoutParams.height = (int) animation.getAnimatedValue();
			// at the end the view wraps its content again
			if (animation.getAnimatedFraction() >= 1f) {
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
			setLayoutParams(layoutParams);
		});
		animator.start();
	}
}
