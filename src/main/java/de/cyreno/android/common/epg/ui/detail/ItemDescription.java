/*
 * Detail row that holds a description text and passes it to its layout; it has no show or
 * broadcast.
 */
package de.cyreno.android.common.epg.ui.detail;

import androidx.annotation.LayoutRes;

import de.cyreno.android.common.databinding.EpgDetailItemDescriptionBinding;
import de.cyreno.liveevents.R;

public final class ItemDescription extends EpgDetailBindingItem<EpgDetailItemDescriptionBinding> {

    public final String description;

    public ItemDescription(final String description) {
        super(null, null);
        this.description = description;
    }

    @Override
    public void onBindVariables(final EpgDetailItemDescriptionBinding binding) {
        binding.setDescription(description);
    }

    @LayoutRes
    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_description;
    }
}
