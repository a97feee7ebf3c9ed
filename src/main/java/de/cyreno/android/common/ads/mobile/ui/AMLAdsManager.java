/*
 * Configures a LifecycleAdsManager for mobile banner ads by supplying an adPlacementCreator that
 * fills an ad container with a single AdMediationLayout. The mediation id comes from a string
 * resource and is resolved through DebugOverrideUtil each time the creator runs.
 * videoBannerDecoration is handed to every layout the creator builds.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecoration;
import de.cyreno.android.common.ads.mobile.decoration.FullWidthItemBannerAdDecoration;
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil;
import de.cyreno.liveevents.R;

public final class AMLAdsManager extends LifecycleAdsManager {

	@NonNull
	public final Context context;

	public String mediationId;
	public final DebugOverrideUtil debugOverrideUtil;
	public BannerAdDecoration videoBannerDecoration;

	public AMLAdsManager(@NonNull final Context context) {
		this.context = context;
		this.mediationId = context.getString(R.string.ad_mediation_mobile_banner);
		this.debugOverrideUtil = DebugOverrideUtil.getInstance(context);
		// The lambda reads mediationId and videoBannerDecoration when it runs, not when it is
		// assigned. Changes to these public fields therefore reach slots filled afterwards, which
		// is also why the decoration can be set after this line.
		this.adPlacementCreator = viewGroup -> {
			viewGroup.removeAllViews();
			final AdMediationLayout adMediationLayout = new AdMediationLayout(this.context);
			adMediationLayout.setMediationId(this.debugOverrideUtil.getAdPlacementId(this.mediationId));
			adMediationLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			adMediationLayout.setVideoBannerDecoration(this.videoBannerDecoration);
			viewGroup.addView(adMediationLayout);
		};
		this.videoBannerDecoration = new FullWidthItemBannerAdDecoration();
	}
}
