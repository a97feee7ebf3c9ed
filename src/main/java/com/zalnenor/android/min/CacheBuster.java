/*
 * Supplies a random cache-busting request value, index checks, and the choice of which installed
 * app should serve Custom Tabs. getName gives the parameter name, and getValue gives a fresh
 * random number on each call. The check methods throw IndexOutOfBoundsException with messages
 * built by badPositionIndex and badPositionIndexes. resolveCustomTabsPackage finds the apps that
 * open web links and also expose the Custom Tabs service, picks one, and keeps the choice in the
 * static customTabsPackage for later calls.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;


import java.util.ArrayList;
import java.util.List;

public final class CacheBuster implements Cancelable {

	/**
	 * Shared instance; the class has no per-instance fields, so one object serves every caller.
	 */
	public static final CacheBuster INSTANCE = new CacheBuster();

	/**
	 * Cached result of resolveCustomTabsPackage. Null means either not yet resolved or no package
	 * found, and in both cases the next call resolves again.
	 */
	public static String customTabsPackage;

	@Override
	public String getName() {
		return "CACHEBUSTING";
	}

	@Override
	public String getValue() {
		// Math.random() lies in [0, 1), so the result is an integer from 0 to 99999999; for
		// example 0.123456789 gives 12345678.
		return String.valueOf((int) (Math.random() * 100000000));
	}

	/**
	 * Builds the message after a failed position check, so a non-negative index here means index >
	 * size. A negative size with a non-negative index throws IllegalArgumentException instead of
	 * returning a message.
	 */
	public static String badPositionIndex(int index, int size, String desc) {
		if (index < 0) {
			return LoggerKt.lenientFormat("%s (%s) must not be negative", desc, index);
		} else if (size < 0) {
			throw new IllegalArgumentException("negative size: " + size);
		} else { // index > size
			return LoggerKt.lenientFormat("%s (%s) must not be greater than size (%s)",
					desc, index, size);
		}
	}

	/**
	 * Positions may equal size: for size 3, indexes 0 to 3 pass and 4 throws.
	 */
	public static void checkPositionIndex(int index, int size) {
		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
		}
	}

	/**
	 * Elements must be strictly below size: for size 3, index 3 throws with the "must be less than
	 * size" message, and -1 throws with the "must not be negative" message.
	 */
	public static void checkElementIndex(int index, int size) {
		if (index < 0 || index >= size) {
			String message;
			if (index >= 0) {
				// Checked only for a non-negative index, so a negative index with a negative size
				// still reports the negative index.
				if (size < 0) {
					throw new IllegalArgumentException("negative size: " + size);
				}
				message = LoggerKt.lenientFormat("%s (%s) must be less than size (%s)",
						"index", index, size);
			} else {
				message = LoggerKt.lenientFormat("%s (%s) must not be negative",
						"index", index);
			}
			throw new IndexOutOfBoundsException(message);
		}
	}


	/**
	 * Accepts any range with 0 <= start <= end <= size; an empty range such as start = end = size
	 * passes.
	 */
	public static void checkPositionIndexes(int start, int end, int size) {
		if (start < 0 || end < start || end > size) {
			throw new IndexOutOfBoundsException(badPositionIndexes(start, end, size));
		}
	}

	/**
	 * Reports the first failing rule in the order start bound, end bound, then their order. For
	 * start 2, end 1 and size 5, both bounds are in range, so the message says end 1 is less than
	 * start 2.
	 */
	private static String badPositionIndexes(int start, int end, int size) {
		if (start < 0 || start > size) {
			return badPositionIndex(start, size, "start index");
		}
		if (end < 0 || end > size) {
			return badPositionIndex(end, size, "end index");
		}
		// end < start
		return LoggerKt.lenientFormat("end index (%s) must not be less than start index (%s)",
				end, start);
	}

	/**
	 * Returns the package to use for Custom Tabs, caching the result.
	 */
	public static String resolveCustomTabsPackage(Context context) {
		if (customTabsPackage != null) {
			return customTabsPackage;
		}

		PackageManager pm = context.getPackageManager();
		// Get default VIEW intent handler.
		Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
		// With no resolved activity, the default handler name stays null, which rules out the
		// default-handler branch below.
		ResolveInfo defaultResolveInfo = pm.resolveActivity(activityIntent, 0);
		String defaultViewHandlerPackageName = null;
		if (defaultResolveInfo != null) {
			defaultViewHandlerPackageName = defaultResolveInfo.activityInfo.packageName;
		}

		// Get all apps that can handle VIEW intents.
		List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
		List<String> packagesThatSupportCustomTabs = new ArrayList<>();
		// An app that can open the web URL is kept only if the same package also answers the
		// Custom Tabs service action.
		for (ResolveInfo info : resolvedActivityList) {
			Intent serviceIntent = new Intent();
			serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION);
			serviceIntent.setPackage(info.activityInfo.packageName);
			// Check if this package also resolves the Custom Tabs service.
			if (pm.resolveService(serviceIntent, 0) != null) {
				packagesThatSupportCustomTabs.add(info.activityInfo.packageName);
			}
		}

		// Choice order: no candidates gives null, and exactly one is used as is. With several, the
		// default handler wins if it supports Custom Tabs and no handler uses a filter with a
		// specific host and path. Otherwise the first of the four package constants present, in
		// the order listed, is used. If none match, customTabsPackage keeps its value, which is
		// null because a non-null value would have returned early.
		if (packagesThatSupportCustomTabs.isEmpty()) {
			customTabsPackage = null;
		} else if (packagesThatSupportCustomTabs.size() == 1) {
			customTabsPackage = packagesThatSupportCustomTabs.get(0);
		} else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
				&& !isSpecializedHandler(context, activityIntent)
				&& packagesThatSupportCustomTabs.contains(defaultViewHandlerPackageName)) {
			customTabsPackage = defaultViewHandlerPackageName;
		} else if (packagesThatSupportCustomTabs.contains(STABLE_PACKAGE)) {
			customTabsPackage = STABLE_PACKAGE;
		} else if (packagesThatSupportCustomTabs.contains(BETA_PACKAGE)) {
			customTabsPackage = BETA_PACKAGE;
		} else if (packagesThatSupportCustomTabs.contains(DEV_PACKAGE)) {
			customTabsPackage = DEV_PACKAGE;
		} else if (packagesThatSupportCustomTabs.contains(LOCAL_PACKAGE)) {
			customTabsPackage = LOCAL_PACKAGE;
		}

		return customTabsPackage;
	}
	/**
	 * Returns whether any activity handling the given {@link Intent} declares an
	 * intent filter with both data authorities and data paths.
	 * @param context {@link Context} whose package manager is queried
	 * @param intent The {@link Intent} to resolve
	 * @return Whether such a specialized handler was found.
	 */
	private static boolean isSpecializedHandler(Context context, Intent intent) {
		// GET_RESOLVED_FILTER makes each ResolveInfo carry its matching intent filter, which the
		// loop inspects.
		try {
			List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(
					intent, PackageManager.GET_RESOLVED_FILTER);
			if (handlers == null || handlers.size() == 0) {
				return false;
			}
			for (ResolveInfo resolveInfo : handlers) {
				IntentFilter filter = resolveInfo.filter;

				// A handler counts as specialized only if its filter names at least one data
				// authority and at least one data path and it has activity info. The first such
				// handler returns true.
				if (filter == null || filter.countDataAuthorities() == 0 ||
						filter.countDataPaths() == 0) {
					continue;
				}
				if (resolveInfo.activityInfo == null) {
					continue;
				}
				return true;
			}
		} catch (RuntimeException e) {
			// A runtime failure from the package manager is logged and treated as finding no
			// specialized handler.
			Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
		}

		return false;
	}

	public static final String STABLE_PACKAGE = "com.android.chrome";
	public static final String BETA_PACKAGE = "com.chrome.beta";
	public static final String DEV_PACKAGE = "com.chrome.dev";
	public static final String LOCAL_PACKAGE = "com.google.android.apps.chrome";
	public static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";
}
