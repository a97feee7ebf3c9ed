/*
 * Describes one ad entry for the RecyclerView adapters: the item carries the banner decoration,
 * native renderer and mediation id, and reports the view type that AdSpanSizeLookup stretches
 * across the full row. The adapter asks the item for a factory, the factory builds a centered,
 * non-clipping container and a holder, and the holder adds an AdMediationLayout to that container
 * once and sets its mediation id and decoration again on every bind.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecoration;
import de.cyreno.android.common.ads.mobile.native_ads.NativeAdRenderer;
import de.cyreno.android.common.ui.recycler_view.BaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

public final class MobileAdItem implements RecyclerViewItem {

    public final BannerAdDecoration videoBannerDecoration;
    public final String mediationId;
    public final NativeAdRenderer nativeAdRenderer;

    public MobileAdItem(BannerAdDecoration videoBannerDecoration, NativeAdRenderer nativeAdRenderer, String mediationId) {
        this.mediationId = mediationId;
        this.nativeAdRenderer = nativeAdRenderer;
        this.videoBannerDecoration = videoBannerDecoration;
    }

    @Override
    public ViewHolderFactory getViewHolderFactory() {
        // Returns a new factory on each call, carrying this item's values as the starting settings
        // of the holders it creates.
        return new MobileAdViewHolderFactory(this.mediationId, this.nativeAdRenderer, this.videoBannerDecoration);
    }

    @Override
    public int getViewType() {
        // All MobileAdItem instances share this view type, so RecyclerView can reuse any ad holder
        // for any ad item, and onBind then applies the new item's settings.
        return R.id.view_type_default_mobile_ad;
    }

    public static final class MobileAdViewHolderFactory implements ViewHolderFactory {

        public final BannerAdDecoration videoBannerDecoration;
        public final String mediationId;

        public MobileAdViewHolderFactory(String mediationId, NativeAdRenderer nativeAdRenderer, BannerAdDecoration videoBannerDecoration) {
            this.mediationId = mediationId;
            this.videoBannerDecoration = videoBannerDecoration;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            // Container that holds the ad layout.
            final LinearLayout adLayout = new LinearLayout(parent.getContext());
            adLayout.setOrientation(LinearLayout.HORIZONTAL);
            adLayout.setGravity(Gravity.CENTER);
            // Full width and as tall as its content, so the centered ad sits in the middle of the
            // row.
            adLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Let the ad draw outside the padding and bounds.
            adLayout.setClipToPadding(false);
            adLayout.setClipChildren(false);

            // This also changes the RecyclerView itself, letting its children draw into its
            // padding; nothing here sets it back.
            parent.setClipToPadding(false);

            return new MobileAdViewHolder(adLayout, this.mediationId, this.videoBannerDecoration);
        }
    }

    public static final class MobileAdViewHolder extends BaseViewHolder {

        private final AdMediationLayout adLayout;

        public MobileAdViewHolder(LinearLayout adContainer, String mediationId, BannerAdDecoration videoBannerDecoration) {
            super(adContainer);

            // The mediation layout is built once, when the holder is created. Its settings come
            // from the factory's item and are set again from each item the holder is bound to.
            adLayout = new AdMediationLayout(adContainer.getContext());
            adLayout.setMediationId(mediationId);
            adLayout.setVideoBannerDecoration(videoBannerDecoration);
            adContainer.addView(adLayout);
        }

        @Override
        public void onBind(@NonNull RecyclerViewItem item) {
            // Items of any other type are ignored, and the layout keeps its previous settings.
            if (item instanceof MobileAdItem) {
                final MobileAdItem adItem = (MobileAdItem) item;
                adLayout.setMediationId(adItem.mediationId);
                adLayout.setVideoBannerDecoration(adItem.videoBannerDecoration);
            }
        }
    }
}
