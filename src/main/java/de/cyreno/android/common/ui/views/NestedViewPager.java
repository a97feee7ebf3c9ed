package de.cyreno.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java8.util.function.Consumer;

/**
 * {@link ViewPager} that only hands its adapter to the pager while it is attached to a window.
 */
public class NestedViewPager extends ViewPager
{

	/**
	 * Held here and only passed to the pager between attach and detach.
	 */
	public PagerAdapter adapter;
	public Consumer<ViewPager> onAttachedListener;

	public NestedViewPager(@NonNull final Context context)
	{
		super(context);
	}

	public NestedViewPager(@NonNull final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Runs after the superclass attach so the pager is ready; a null adapter simply leaves the
		// pager empty.
		super.setAdapter(this.adapter);
		if (this.onAttachedListener != null)
			this.onAttachedListener.accept(this);
	}

	@Override
	public final void onDetachedFromWindow()
	{
		// Adapter is cleared before the superclass detach so pages are torn down while still
		// attached.
		super.setAdapter(null);
		super.onDetachedFromWindow();
	}

	@Override
	public void setAdapter(final PagerAdapter adapter)
	{
		// Only stored; the pager sees it at the next attach, not immediately.
		this.adapter = adapter;
	}

	public void setOnAttachedListener(final Consumer<ViewPager> onAttachedListener)
	{
		this.onAttachedListener = onAttachedListener;
	}

}
