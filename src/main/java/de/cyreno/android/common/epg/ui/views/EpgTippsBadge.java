/*
 * Text badge that shows a hero or tipp label for a broadcast and hides itself for any other
 * broadcast.
 */
package de.cyreno.android.common.epg.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.liveevents.R;

public class EpgTippsBadge extends AppCompatTextView {
    public Broadcast broadcast;

    public EpgTippsBadge(Context context) {
        // The one- and two-argument constructors apply epgTippsBadgeStyle as the default style;
        // the three-argument one uses the caller's.
        super(context, null, R.attr.epgTippsBadgeStyle);
        init();
    }

    public EpgTippsBadge(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.epgTippsBadgeStyle);
        init();
    }

    public EpgTippsBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Layout previews show the hero label so the badge is visible while editing.
        if (isInEditMode()) {
            setText(R.string.lbl_broadcast_hero);
            setVisibility(VISIBLE);
        }
    }

    public void setBroadcast(Broadcast broadcast) {
        this.broadcast = broadcast;
        // A null broadcast or one with neither flag hides the badge; a broadcast flagged as both
        // hero and tipp shows the hero label.
        if (broadcast == null || !(broadcast.isHero() || broadcast.isTipp())) {
            setVisibility(GONE);
        }
        else {
            if (this.broadcast.isHero()) {
                setText(R.string.lbl_broadcast_hero);
                setVisibility(VISIBLE);
            }
            else {
                setText(R.string.lbl_broadcast_tipp);
                setVisibility(VISIBLE);
            }
        }
    }
}
