package de.cyreno.android.common.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import de.cyreno.android.common.R;

/**
 * FrameLayout that caps its measured width at maxWidth pixels, keeping the parent's measure mode.
 */
public class MaxWidthFrameLayout extends FrameLayout
{
	/**
	 * 0 means no cap; a code-only instance keeps this value.
	 */
	public int maxWidth = 0;

	public MaxWidthFrameLayout(final Context context)
	{
		super(context);
	}

	public MaxWidthFrameLayout(final Context context, @Nullable final AttributeSet attrs)
	{
		super(context, attrs);
		readAttrs(context, attrs);
	}

	public MaxWidthFrameLayout(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		readAttrs(context, attrs);
	}

	public final void readAttrs(final Context context, @Nullable final AttributeSet attrs)
	{
		final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaxWidthFrameLayout, 0, 0);
		try
		{
			// Absent attribute gives Integer.MAX_VALUE, which never triggers the cap.
			this.maxWidth = ta.getDimensionPixelSize(R.styleable.MaxWidthFrameLayout_maxWidth, Integer.MAX_VALUE);
		}
		finally
		{
			ta.recycle();
		}
	}

	@Override
	public final void onMeasure(final int widthSpec, final int heightSpec)
	{
		final int widthSize = MeasureSpec.getSize(widthSpec);

		// With an UNSPECIFIED spec of size 0 the check fails, so the spec passes through
		// unchanged.
		final int widthSpecAdj = this.maxWidth > 0 && this.maxWidth < widthSize
			? MeasureSpec.makeMeasureSpec(this.maxWidth, MeasureSpec.getMode(widthSpec)) : widthSpec;

		super.onMeasure(widthSpecAdj, heightSpec);
	}
}
