/*
 * Supplies the frame that wraps video banner ads in the detail list.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecoration;
import de.cyreno.android.common.ads.mobile.native_ads.NativeAdRenderer;
import de.cyreno.liveevents.R;

public final class EpgDetailAdRenderer implements NativeAdRenderer, BannerAdDecoration {

    @NonNull
    @Override
    public ViewGroup decorateAdView(@NonNull final ViewGroup parent) {
        // With attachToRoot true, inflate returns the parent itself, so findViewById searches the
        // new frame for its container, where the ad view goes.
        return ((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.video_banner_epg_detail, parent, true)
                .findViewById(R.id.container));
    }
}
