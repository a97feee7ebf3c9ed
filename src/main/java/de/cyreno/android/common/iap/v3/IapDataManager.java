/*
 * Builds the in-app purchase data sources once per application context and wires them together.
 * allPlans supplies the plan list that both activePlans and availableProducts read, so it has to
 * be constructed before them. Login state from the acting user and one shared products session
 * drive plans, active subscriptions and ads.
 */
package de.cyreno.android.common.iap.v3;

import android.content.Context;

import androidx.annotation.NonNull;

import de.tv.api.CFApi;
import de.cyreno.android.common.iap.v3.flow.IapActivePlans;
import de.cyreno.android.common.iap.v3.flow.IapActiveSubscriptions;
import de.cyreno.android.common.iap.v3.flow.IapAds;
import de.cyreno.android.common.iap.v3.flow.IapPlanProducts;
import de.cyreno.android.common.iap.v3.flow.IapPlans;
import de.cyreno.android.common.iap.v3.flow.IapProducts;
import de.cyreno.android.common.iap.v3.flow.IapProductsSession;
import de.cyreno.android.common.user.ActingUser;
import de.tv.android.util.AppContextSingleton;

public final class IapDataManager {

	public static IapDataManager getInstance(final Context context) {
		return singleton.getInstance(context);
	}

	/**
	 * Holds the single instance and creates it from the constructor reference the first time
	 * getInstance asks for it.
	 */
	public static final AppContextSingleton<IapDataManager> singleton = new AppContextSingleton<>(IapDataManager::new);

	/* Public */

	@NonNull
	public final IapPlans allPlans;

	@NonNull
	public final IapActivePlans activePlans;

	@NonNull
	public final IapPlanProducts availableProducts;

	@NonNull
	public final IapAds iapAds;

	public IapDataManager(final Context context) {
		final CFApi cf = CFApi.Companion.getInstance(context);
		final ActingUser user = ActingUser.getInstance(context);

		final IapProducts serverProducts = new IapProducts(cf.api.service);
		allPlans = new IapPlans(user.loginState, cf.api.service, IapProductsSession.getInstance());
		final IapActiveSubscriptions activeSubscriptions = new IapActiveSubscriptions(cf.calls, user.loginState, IapProductsSession.getInstance());
		// Joins the plan list with the user's subscriptions; activeSubscriptions is reachable only
		// through this join.
		activePlans = new IapActivePlans(allPlans.data, activeSubscriptions);
		availableProducts = new IapPlanProducts(allPlans.data, serverProducts);

		iapAds = new IapAds(user.loginState, cf.api.service, IapProductsSession.getInstance());
	}

}
