/*
 * Routes a click by classId. With 0, the target is treated as a SoccerScheduleActivity and its
 * schedule smooth-scrolls to today. With any other value, the target is treated as a TableLinkItem
 * and its competition goes to that item's onClickListener. The target must be of the class its id
 * selects, or the cast throws.
 */
package de.cyreno.android.common.soccer.schedule;

import android.view.View;

import de.cyreno.android.common.soccer.ui.list_items.TableLinkItem;

import org.joda.time.DateTime;

public final class SoccerScheduleClickListener implements View.OnClickListener
{
	private final int classId;
	private final Object target;

	public SoccerScheduleClickListener(int classId, Object target) {
		this.classId = classId;
		this.target = target;
	}

	@Override
	public final void onClick(final View view)
	{
		switch (this.classId)
		{
			// Activity
			case 0:
				((SoccerScheduleActivity) this.target).scheduleDelegate.scrollToTime(new DateTime(), true);
				return;
			// TableLinkItem
			default:
			{
				TableLinkItem item = (TableLinkItem) this.target;
				item.onClickListener.accept(item.competition);
				return;
			}
		}
	}

}
