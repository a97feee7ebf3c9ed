/*
 * Bridges WebView callbacks into the listener fields of an HtmlAdWebView. A finished page marks
 * the view loaded and, when a page listener is set, hands it a fresh WebAdPage built from the
 * stored sink, callback and click action. Load errors reach the error listener as an IOException.
 * Once loaded, each navigation counts as a click: the click listener runs and the URL opens in an
 * outside activity.
 */
package com.zalnenor.android.min;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

public final class AdWebViewClient extends WebViewClient {

	public final AdContext eventSink;
	public final HtmlAdWebView adWebView;
	public final Runnable clickAction;
	public final Callback2<Throwable> callback;


	public AdWebViewClient(final HtmlAdWebView adWebView, final AdContext eventSink, final Callback2<Throwable> callback, final Runnable clickAction) {
		super();
		this.adWebView = adWebView;
		this.eventSink = eventSink;
		this.callback = callback;
		this.clickAction = clickAction;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Set before the listener runs, so that navigations from this point on are handled as
		// clicks.
		adWebView.pageLoaded = true;
		if (adWebView.pageListener != null) {
			adWebView.page = new WebAdPage(eventSink, callback, clickAction);
			adWebView.pageListener.accept(adWebView.page);
		}
	}

	@Override
	public final void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
		if (adWebView.errorListener != null) {
			adWebView.errorListener.accept(new IOException(description + ": " + errorCode));
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		// Navigations before onPageFinished stay inside the WebView.
		if (!adWebView.pageLoaded) {
			return false;
		}
		try {
			if (adWebView.clickListener != null) {
				adWebView.clickListener.run();
			}
			// FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that need not be an
			// Activity.
			final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adWebView.getContext().startActivity(browserIntent);
			return true;
		} catch (final Exception ignored) {
			return false;
		}
	}
}
