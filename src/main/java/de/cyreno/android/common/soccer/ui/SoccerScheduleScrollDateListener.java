package de.cyreno.android.common.soccer.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.common.helper.LazyReference;

import java.util.HashSet;

import java8.util.Optional;
import java8.util.function.Consumer;

import org.joda.time.DateTime;

/**
 * Listens to a schedule list and, as it scrolls, reports the date of the first visible item and
 * fades the scroll-to-top and scroll-to-bottom buttons in or out.
 */
public final class SoccerScheduleScrollDateListener extends RecyclerView.OnScrollListener
{
	public final Consumer<DateTime> dateConsumer;
	@NonNull
	public final HashSet<ScrollButton> buttons;
	
	/**
	 * Any argument may be null; a missing button is simply not tracked, and with no consumer and
	 * no buttons scrolling does nothing.
	 */
	public SoccerScheduleScrollDateListener(final @Nullable Consumer<DateTime> dateConsumer, final @Nullable Button btnScrollTop, final @Nullable View btnScrollBottom)
	{
		this.dateConsumer = dateConsumer;
		this.buttons = new HashSet<>();
		final int buttonTranslationOffset = DimensionsKt.getPx(16);
		if (btnScrollTop != null)
			buttons.add(new TopScrollButton(btnScrollTop, buttonTranslationOffset));
		if (btnScrollBottom != null)
			buttons.add(new BottomScrollButton(btnScrollBottom, -buttonTranslationOffset));
	}
	
	@Override
	public void onScrolled(final @NonNull RecyclerView rv, final int dx, final int dy)
	{
		// Only adapters implementing ItemAdapter and linear layout managers are handled; any other
		// setup is ignored.
		if ((dateConsumer != null || !buttons.isEmpty()) && rv.getAdapter() instanceof ItemAdapter && rv.getLayoutManager() instanceof LinearLayoutManager)
		{
			final ItemAdapter adapter = (ItemAdapter)rv.getAdapter();
			final LinearLayoutManager llm = (LinearLayoutManager)rv.getLayoutManager();
			
			int index = llm.findFirstVisibleItemPosition();
			final DateTime today = new DateTime().withTimeAtStartOfDay();
			
			if (dateConsumer != null)
			{
				final DateTime first = adapter.getItemDate(index);
				// A null date for the first visible item stops the whole update, so the buttons
				// keep their last state too.
				if (first == null)
					return;
				
				dateConsumer.accept(first.withTimeAtStartOfDay());
			}
			
			// move index back by one item so that if the previous is for today the button isn't visible
			index = Math.max(0, index - 1);
			
			for (final ScrollButton button : buttons)
				button.calculateVisibility(today, index, adapter, llm);
		}
	}
	
	/// interface to access item dates in the callback
	public interface ItemAdapter
	{
		DateTime getItemDate(int index);
	}
	
	/// base class for scroll buttons
	public abstract class ScrollButton
	{
		@NonNull
		public final View button;
		
		@NonNull
		public final LazyReference<ValueAnimator> animator;
		public int currentVisibility;
		
		public ScrollButton(final View button, final int buttonTranslationOffset)
		{
			this.button = button;
			
			// get the current button visibility
			currentVisibility = button.getVisibility();
			
			// configure the animator
			animator = new LazyReference<>(() -> {
				final ValueAnimator animator = new ValueAnimator();
				animator.setFloatValues(0.0f, 1.0f);
				animator.setInterpolator(new LinearInterpolator());
				animator.setDuration(200);
				animator.addUpdateListener(animation -> {
					Optional.ofNullable(button).ifPresent(view -> {
						// interpolate alpha (from 0 to 1)
						final float value = (float)animation.getAnimatedValue();
						view.setAlpha(value);
						
						// interpolate translation y (from buttonTranslationOffset to 0)
						view.setTranslationY(buttonTranslationOffset * value - buttonTranslationOffset);
						
						// set required button visibility (for performance etc.)
						view.setVisibility(value == 0.0f ? View.GONE : View.VISIBLE);
					});
				});
				return animator;
			});
		}
		
		public final void setDesiredVisibility(final int newVisibility)
		{
			// Repeated requests for the state already reached or in progress are ignored, so
			// scrolling does not restart the animation.
			if (newVisibility == currentVisibility)
				return;
			currentVisibility = newVisibility;
			
			final ValueAnimator animator = this.animator.get();
			// Reversing a running animation turns back from the current alpha instead of jumping
			// to an end value.
			if (animator.isRunning())
			{
				animator.reverse();
			} else
			{
				// Fading in runs 0 to 1 and fading out runs 1 to 0; this replaces the values of
				// any earlier run.
				animator.setFloatValues(newVisibility == View.VISIBLE ? 0.0f : 1.0f, newVisibility == View.VISIBLE ? 1.0f : 0.0f);
				animator.start();
			}
		}
		
		/// calculates the visibility of the button based on the given params
		public abstract void calculateVisibility(DateTime today, int index, ItemAdapter adapter, LinearLayoutManager llm);
	}
	
	public class TopScrollButton extends ScrollButton
	{
		public TopScrollButton(final Button button, final int buttonTranslationOffset)
		{
			super(button, buttonTranslationOffset);
		}
		
		@Override
		public void calculateVisibility(final DateTime today, final int index, final ItemAdapter adapter, final LinearLayoutManager llm)
		{
			final DateTime dt = adapter.getItemDate(index);
			if (dt == null)
				return;
			final DateTime scheduleDay = dt.withTimeAtStartOfDay();
			
			int newVisibility = View.GONE;
			// Shown only when scrolled past the first item to a day after today, which means
			// today's items lie above.
			if (scheduleDay.isAfter(today) && index != 0)
			{
				// this is the schedule day of the first element
				final DateTime scheduleDayFirstElement = Optional.ofNullable(adapter.getItemDate(0)).map(DateTime::withTimeAtStartOfDay).orElse(null);
				
				// only show button if that is not the schedule day of the first element (doesn't work if the first suitable element is clipped)
				newVisibility = !scheduleDay.equals(scheduleDayFirstElement) ? View.VISIBLE : View.GONE;
			}
			
			setDesiredVisibility(newVisibility);
		}
	}
	
	public class BottomScrollButton extends ScrollButton
	{
		protected BottomScrollButton(final View button, final int buttonTranslationOffset)
		{
			super(button, buttonTranslationOffset);
		}
		
		@Override
		public void calculateVisibility(final DateTime today, final int index, final ItemAdapter adapter, final LinearLayoutManager llm)
		{
			// Uses the last visible item rather than the shifted index, since the button points
			// down the list.
			final DateTime dt = adapter.getItemDate(llm.findLastVisibleItemPosition());
			if (dt == null)
				return;
			final DateTime scheduleDay = dt.withTimeAtStartOfDay();
			
			// show scroll down button if the last visible item is before today
			setDesiredVisibility(scheduleDay.isBefore(today) ? View.VISIBLE : View.GONE);
		}
	}
}
