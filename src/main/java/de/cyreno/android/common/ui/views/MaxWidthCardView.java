package de.cyreno.android.common.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import de.cyreno.android.common.R;

/**
 * Card that caps its measured width at maxWidth pixels while keeping the parent's measure mode.
 */
public class MaxWidthCardView extends CardView
{
	/**
	 * Stays 0 (no cap) when built from code only; the XML constructors set it, to
	 * Integer.MAX_VALUE if the attribute is absent.
	 */
	public int maxWidth = 0;

	public MaxWidthCardView(final Context context)
	{
		super(context);
	}

	public MaxWidthCardView(final Context context, @Nullable final AttributeSet attrs)
	{
		super(context, attrs);
		readAttrs(context, attrs);
	}

	public MaxWidthCardView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		readAttrs(context, attrs);
	}

	public final void readAttrs(final Context context, @Nullable final AttributeSet attrs)
	{
		final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaxWidthCardView, 0, 0);
		try
		{
			// Missing attribute yields Integer.MAX_VALUE, which never beats the size check, so no
			// cap applies.
			this.maxWidth = ta.getDimensionPixelSize(R.styleable.MaxWidthCardView_maxWidth, Integer.MAX_VALUE);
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

		// Caps only when maxWidth is positive and smaller than the offered size, e.g. 600 offered,
		// 400 max gives an EXACTLY/AT_MOST spec of 400.
		final int widthSpecAdj = this.maxWidth > 0 && this.maxWidth < widthSize
			? MeasureSpec.makeMeasureSpec(this.maxWidth, MeasureSpec.getMode(widthSpec)) : widthSpec;

		super.onMeasure(widthSpecAdj, heightSpec);
	}

	public void setMaxWidth(final int maxWidth)
	{
		this.maxWidth = maxWidth;
		// requestLayout is needed because the cap only takes effect in onMeasure.
		invalidate();
		requestLayout();
	}
}
