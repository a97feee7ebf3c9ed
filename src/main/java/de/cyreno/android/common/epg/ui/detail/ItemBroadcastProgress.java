/*
 * Detail row that passes its broadcast to the progress layout, which decides how to draw it.
 */
package de.cyreno.android.common.epg.ui.detail;

import androidx.annotation.LayoutRes;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.databinding.EpgDetailItemProgressBinding;
import de.cyreno.liveevents.R;

public final class ItemBroadcastProgress extends EpgDetailBindingItem<EpgDetailItemProgressBinding> {

    public ItemBroadcastProgress(final Broadcast broadcast) {
        super(broadcast, null);
    }

    @Override
    public void onBindVariables(final EpgDetailItemProgressBinding binding) {
        // Only the broadcast is set, because this item is always built with a null show.
        binding.setBroadcast(broadcast);
    }

    @LayoutRes
    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_progress;
    }
}
