/*
 * A detail page row shows one text heading: it inflates the title layout and sets the stored title
 * on the binding each time the row is bound.
 */
package de.cyreno.android.common.epg.ui.detail;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.databinding.EpgDetailItemTitleBinding;
import de.cyreno.liveevents.R;

public final class ItemTitle extends EpgDetailBindingItem {

    public final String title;

    public ItemTitle(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_title;
    }

    @Override
    public void onBindVariables(ViewDataBinding binding) {
        EpgDetailItemTitleBinding b = (EpgDetailItemTitleBinding)binding;
        b.setTitle(title);
    }
}
