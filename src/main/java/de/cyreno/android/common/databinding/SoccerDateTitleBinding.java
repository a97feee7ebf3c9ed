/*
 * Declares the abstract binding for a date heading that holds one Joda DateTime; the
 * implementation passes it on to its view.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.joda.time.DateTime;

public abstract class SoccerDateTitleBinding extends ViewDataBinding {
    public DateTime mDate;

    public SoccerDateTitleBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void setDate(DateTime dateTime);

    public DateTime getDate() {
        return mDate;
    }
}
