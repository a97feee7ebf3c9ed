/*
 * Shows the live-stream channel overview screen: the toolbar base class hosts the inflated
 * overview layout as its content, and the toolbar gets the live-stream title.
 */
package de.cyreno.android.common.livetv.ui.overview;

import android.view.View;
import android.view.ViewGroup;

import de.cyreno.android.common.ui.activities.ToolbarActivity;
import de.cyreno.liveevents.R;

public class LiveStreamChannelsActivity extends ToolbarActivity
{
    @Override
    public final View getContentView(ViewGroup parent)
    {
        return getLayoutInflater().inflate(R.layout.activity_livetv_channels_overview, parent, false);
    }

    @Override
    public final void setupToolbar()
    {
        super.setupToolbar();

        setTitle(R.string.lbl_live_stream);
    }
}
