/*
 * Fetches a URL in the background and reports either an exception or the body with its MIME type
 * and encoding. doInBackground runs the request with the ad context's header overrides.
 * onPostExecute turns the response into LoadedContent or an HTTP error.
 */
package com.zalnenor.android.min;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads the content of a URL
 */
public final class UrlFetchTask extends AsyncTask<String, Void, HttpRequestIn> {

    /**
     * Takes everything before the first semicolon, or the whole value when a Content-Type has no
     * parameters.
     */
    public static final Pattern MIME_TYPE_PATTERN = Pattern.compile("^([^;]+)");
    /**
     * The lazy group, anchored at the end, captures everything after charset=, e.g. utf-8 in
     * "text/html; charset=utf-8".
     */
    public static final Pattern CHARSET_PATTERN = Pattern.compile("charset=(.+?)$");

    public final AdContext adContext;
    public final Callback2<Exception> onError;
    public final Callback2<LoadedContent> onSuccess;

    public UrlFetchTask(AdContext adContext, Callback2<Exception> onError, Callback2<LoadedContent> onSuccess) {
        this.adContext = adContext;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public final HttpRequestIn doInBackground(String... urls) {
        Tracer.getInstance();
        HttpRequestIn result = null;

        try {
            Map<String, String> httpHeaderOverridesMap = adContext.getNativeTag().getTag().getConfig().getHeaderOverridesMap();
            // Only urls[0] is used; any further arguments are ignored.
            HttpRequestBuilder builder = HttpRequest.create(new URI(urls[0]), httpHeaderOverridesMap);
            result = builder.execute(null);
        } catch (URISyntaxException | HttpStatusException e) {
            onError.accept(e);
        }

        return result;
    }

    @Override
    public final void onPostExecute(HttpRequestIn result) {
        Tracer.getInstance();

        if (result == null) {
            return;
        }

        // Any status of 400 or above becomes an HttpStatusException with that code; every lower
        // status counts as success.
        if (result.statusCode >= 400) {
            HttpStatusException e = new HttpStatusException(result.statusCode, "http error", new IOException("invalid response code"));
            onError.accept(e);
        } else {
            // The body is decoded with the platform default charset; the parsed encoding is only
            // passed on in LoadedContent.
            String content = new String(result.body);
            String contentType = result.headers.getFirstValue("Content-Type");
            // Without a Content-Type header the defaults apply, giving text/html and utf-8.
            contentType = contentType == null ? "text/html; charset=utf-8" : contentType;
            String mimeType = "text/html";

            Matcher mimeTypeMatcher = MIME_TYPE_PATTERN.matcher(contentType);
            if (mimeTypeMatcher.find()) {
                mimeType = mimeTypeMatcher.group(1);
            }

            String encoding = "utf-8";
            Matcher charsetMatcher = CHARSET_PATTERN.matcher(contentType);
            // A type such as "text/plain" has no charset match, so encoding stays utf-8 while
            // mimeType becomes text/plain.
            if (charsetMatcher.find()) {
                encoding = charsetMatcher.group(1);
            }

            LoadedContent data = new LoadedContent(content, mimeType, encoding);
            onSuccess.accept(data);
        }
    }

    public static final class LoadedContent {

        public final String content;
        public final String mimeType;
        public final String encoding;

        public LoadedContent(String content, String mimeType, String encoding) {
            this.content = content;
            this.mimeType = mimeType;
            this.encoding = encoding;
        }
    }
}
