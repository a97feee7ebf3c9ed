/*
 * Detail row that shows a mediated ad from a mediation id. On each bind it sets the detail ad
 * frame on the layout root and passes the id to the binding.
 */
package de.cyreno.android.common.epg.ui.detail;

import androidx.annotation.LayoutRes;

import de.cyreno.android.common.ads.mobile.ui.AdMediationLayout;
import de.cyreno.android.common.databinding.EpgDetailItemMobileAdBinding;
import de.cyreno.liveevents.R;

public final class ItemMobileAd extends EpgDetailBindingItem<EpgDetailItemMobileAdBinding> {

    public final String mediationId;

    public ItemMobileAd(final String mediationId) {
        super(null, null);
        this.mediationId = mediationId;
    }

    @Override
    public void onBindVariables(final EpgDetailItemMobileAdBinding binding) {
        // The layout's root view must be an AdMediationLayout; each bind installs a new
        // EpgDetailAdRenderer so video banners get the detail frame.
        final AdMediationLayout layout = (AdMediationLayout) binding.getRoot();
        layout.setVideoBannerDecoration(new EpgDetailAdRenderer());

        binding.setMediationId(mediationId);
    }

    @LayoutRes
    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_mobile_ad;
    }
}
