/*
 * Detail row that hands a channel and a show to the links layout, which builds the links from
 * them.
 */
package de.cyreno.android.common.epg.ui.detail;

import androidx.annotation.LayoutRes;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.Show;
import de.cyreno.android.common.databinding.EpgDetailItemLinksBinding;
import de.cyreno.liveevents.R;

public final class ItemExternalLinks extends EpgDetailBindingItem<EpgDetailItemLinksBinding> {


    /**
     * The show comes from the base class; this is the only field the row adds.
     */
    public final Channel channel;

    public ItemExternalLinks(final Channel channel, final Show show) {
        super(null, show);
        this.channel = channel;
    }

    @Override
    public void onBindVariables(final EpgDetailItemLinksBinding binding) {
        binding.setChannel(channel);
        binding.setShow(show);
    }

    @LayoutRes
    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_links;
    }
}
