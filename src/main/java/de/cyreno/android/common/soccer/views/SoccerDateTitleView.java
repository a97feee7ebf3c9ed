/*
 * Shows a date as a section title. When DateUtil supplies a relative day name, that name becomes
 * the title and the weekday with day and full month becomes the subtitle. Otherwise the title is
 * the weekday with numeric day and month, and the subtitle is cleared. In the layout editor, init
 * fills in the current date as a preview.
 */
package de.cyreno.android.common.soccer.views;

import android.content.Context;
import android.util.AttributeSet;

import de.cyreno.android.common.helper.DateUtil;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class SoccerDateTitleView extends SectionTitleView {
    public DateTime date;

    public final DateTimeFormatter titleFormat = DateUtil.getLocalFormatter("EEEE, dd.MM.");
    public final DateTimeFormatter subtitleFormat = DateUtil.getLocalFormatter("EEEE, dd. MMMM");

    /**
     * Cached in initStyle and read by init, so init only shows the preview date if initStyle ran
     * first.
     */
    public boolean isInEditMode;

    public SoccerDateTitleView(Context context) {
        super(context);
    }

    public SoccerDateTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoccerDateTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void initStyle(AttributeSet attrs, int defStyleAttr) {
        super.initStyle(attrs, defStyleAttr);
        isInEditMode = isInEditMode();
    }

    @Override
    public final void init() {
        super.init();

        if (isInEditMode) {
            setDate(new DateTime());
        }
    }

    public DateTime getDate() {
        return date;
    }

    /**
     * The stored date and both text lines are replaced together. A relative name yields two lines,
     * while any other date yields a single line with a null subtitle.
     */
    public void setDate(DateTime date) {
        this.date = date;

        final String relativeDayName = DateUtil.getRelativeDayName(getContext(), date);
        if (relativeDayName != null) {
            setTitle(relativeDayName);
            setSubtitle(date.toString(subtitleFormat));
        } else {
            setTitle(date.toString(titleFormat));
            setSubtitle(null);
        }
    }
}
