/*
 * Adds gzip handling to HTTP traffic. interceptResponse appends gzip to the Accept-Encoding header
 * of a ResponseData, and intercept inflates an HttpRequestIn body whose Content-Encoding is gzip.
 */
package com.zalnenor.android.min;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class GzipInterceptor implements HttpInterceptor {
    @Override
    public final ResponseData interceptResponse(ResponseData responseData) {
        CaseInsensitiveHeaders caseInsensitiveHeaders;
        // When meta exists it is edited in place, and that same object goes into the returned
        // ResponseData; only a null meta gets a fresh header set.
        CaseInsensitiveHeaders caseInsensitiveHeaders2 = responseData.meta;
        if (caseInsensitiveHeaders2 == null) {
            caseInsensitiveHeaders = new CaseInsensitiveHeaders();
        } else {
            caseInsensitiveHeaders = caseInsensitiveHeaders2;
        }
        // advertise gzip support by appending it to the Accept-Encoding values
        String key = (String) CaseInsensitiveHeaders.normalizeKey((Object) "Accept-Encoding");
        AbstractMap headerMap = caseInsensitiveHeaders.values;
        List list = (List) headerMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            headerMap.put(key, list);
        }
        list.add("gzip");
        return new ResponseData(responseData.statusCode, responseData.uri, responseData.body, caseInsensitiveHeaders);
    }

    @Override
    public final HttpRequestIn intercept(HttpRequestIn httpRequestIn) throws IOException {
        // Only the first Content-Encoding value is checked, and the check ignores case, so GZIP
        // also triggers decoding; any other value returns the same object untouched.
        if (!"gzip".equals(Utils2.mapOrDefault(httpRequestIn.headers.getFirstValue("Content-Encoding"), o -> ((String) o).toLowerCase(), ""))) {
            return httpRequestIn;
        }
        int length = httpRequestIn.body.length;
        GZIPInputStream gZIPInputStream = new GZIPInputStream(new ByteArrayInputStream(httpRequestIn.body));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        // Reads 1024-byte chunks until read returns -1 at the end of the stream; a corrupt body
        // makes read throw an IOException, which reaches the caller.
        while (true) {
            int read = gZIPInputStream.read(bArr);
            if (read <= 0) {
                break;
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
        gZIPInputStream.close();
        byteArrayOutputStream.close();
        // Headers are carried over unchanged, so Content-Encoding still says gzip on the returned
        // object even though the body is now decompressed.
        return new HttpRequestIn(httpRequestIn.statusCode, byteArrayOutputStream.toByteArray(), httpRequestIn.uri, httpRequestIn.finalUri, httpRequestIn.headers, httpRequestIn.extraHeaders);
    }
}
