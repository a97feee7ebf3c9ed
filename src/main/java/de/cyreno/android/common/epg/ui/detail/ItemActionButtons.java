/*
 * Detail row for a show with a trailer button; it carries no broadcast.
 */
package de.cyreno.android.common.epg.ui.detail;

import androidx.annotation.LayoutRes;

import de.cyreno.android.api.models.Show;
import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.app.ExternalURLTarget;
import de.cyreno.android.common.databinding.EpgDetailItemActionButtonsBinding;
import de.cyreno.liveevents.R;

public final class ItemActionButtons extends EpgDetailBindingItem<EpgDetailItemActionButtonsBinding> {


    public ItemActionButtons(final Show show) {
        super(null, show);
    }

    @Override
    public void onBindVariables(final EpgDetailItemActionButtonsBinding binding) {
        // Setup trailer button
        binding.btnTrailer.setOnClickListener(button -> {
            // The URL is read at click time from the first trailer entry, so the show needs at
            // least one. It opens as an external URL through the navigation held by the
            // application, which must be a BaseApplication.
            final String url = show.getTrailerUrls().get(0).getUrl();
            ((BaseApplication) button.getContext().getApplicationContext()).appNavigation.navigate(button.getContext(), new ExternalURLTarget(button.getContext(), url));
        });
    }

    @LayoutRes
    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_action_buttons;
    }
}
