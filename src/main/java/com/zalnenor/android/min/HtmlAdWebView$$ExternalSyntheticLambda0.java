/*
 * Receives the HtmlLoadTask result for an HtmlAdWebView and loads the HTML into the view. The base
 * URL keeps only scheme and host, dropping path, query and port. The view's origin is preferred,
 * and the captured ad url is used only when parsing the origin throws.
 */
package com.zalnenor.android.min;

import android.net.Uri;

public final /* synthetic */ class HtmlAdWebView$$ExternalSyntheticLambda0 implements Callback2 {
    public final /* synthetic */ HtmlAdWebView f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ HtmlAdWebView$$ExternalSyntheticLambda0(HtmlAdWebView htmlAdWebView, String str) {
        this.f$0 = htmlAdWebView;
        this.f$1 = str;
    }

    @Override // com.zalnenor.android.min.Callback2
    public final void accept(Object obj) {
        HtmlLoadTask.LoadResult loadResult = (HtmlLoadTask.LoadResult) obj;
        int i = HtmlAdWebView.$r8$clinit;
        HtmlAdWebView htmlAdWebView = this.f$0;
        htmlAdWebView.getClass();
        Uri uri = null;
        try {
            uri = Uri.parse(htmlAdWebView.origin);
        } catch (Exception unused) {
        }
        if (uri == null) {
            uri = Uri.parse(this.f$1);
        }
        htmlAdWebView.loadDataWithBaseURL(uri.getScheme() + "://" + uri.getHost(), loadResult.data, loadResult.mimeType, loadResult.encoding, null);
    }
}
