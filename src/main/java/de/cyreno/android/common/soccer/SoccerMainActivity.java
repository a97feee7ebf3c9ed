package de.cyreno.android.common.soccer;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * An activity hosting soccer pages that offers a calendar button in its content view.
 */
public interface SoccerMainActivity {

    /**
     * Null when the content view has no calendar button.
     */
    @Nullable
    View getContentViewCalendarButton();
}
