/*
 * A WebView that renders an HTML ad by downloading it on a background executor and then loading
 * the markup with a base URL taken from the ad's origin. renderAd starts an HtmlLoadTask whose
 * result callback loads the data into this view. startLoad cancels that task, closes any WebAdPage
 * and destroys the view, so no further calls should be made on it afterwards.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.os.AsyncTask;

public final class HtmlAdWebView extends AdWebView {
    public static final int $r8$clinit;

    public WebAdPage webAdPage;
    public HtmlLoadTask loadTask;
    public boolean loaded = false;

    static {
        $r8$clinit = 0;
    }

    public HtmlAdWebView(Context context, AdContext tagSource, Callback2 relevantClicked,
                  Runnable loaded) {
        super(context, tagSource, relevantClicked);

        setWebViewClient(new AdWebViewClient(this, tagSource, relevantClicked, loaded));
    }

    @Override
    public final void renderAd(AdAsset asset) {
        final String[] urls = new String[1];
        final String url = urls[0] = asset.getUrl().toString();
        Object sharedState = HtmlLoadTask.sharedState;
        final HtmlLoadTask task = new HtmlLoadTask(tagSource,
               new AdWebCallbacks$$ExternalSyntheticLambda1(2, this),
               new HtmlAdWebView$$ExternalSyntheticLambda0(this, url));

        this.loadTask = task;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls);
    }

    @Override
    public final void startLoad() {
        {
            final AsyncTask task = loadTask;
            if (task != null) {
                // Passing false lets a download that is already running finish without
                // interrupting its thread; only the normal result delivery is cancelled.
                task.cancel(false);
            }
        }

        {
            final WebAdPage page = webAdPage;
            if (page != null) {
                page.close();
            }
        }

        destroy();
    }

}
