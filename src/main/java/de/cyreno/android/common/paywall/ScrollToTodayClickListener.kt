/*
 * On click, scrolls the soccer schedule fragment to the start of the current day.
 */
package de.cyreno.android.common.paywall

import android.view.View
import de.cyreno.android.common.soccer.schedule.SoccerScheduleFragment
import org.joda.time.DateTime

class ScrollToTodayClickListener(private val fragment: SoccerScheduleFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Midnight today in the default time zone, taken from Joda's current time.
        val todayDateTime = DateTime().withTimeAtStartOfDay()
        fragment.scheduleDelegate.scrollToTime(todayDateTime, true)
    }
}
