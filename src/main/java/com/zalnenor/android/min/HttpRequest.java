/*
 * Performs one blocking HTTP exchange over HttpURLConnection. The request passes through a list of
 * interceptors before it is sent, and the response passes back through them in reverse order.
 * create builds a request whose chain optionally injects headers and always ends with gzip
 * handling. execute sends an optional body, reads the whole response into memory and wraps it
 * together with the sent and received headers. Failures surface as HttpStatusException, carrying
 * the HTTP status when the connection can still report one and -1 otherwise.
 */
package com.zalnenor.android.min;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HttpRequest {

  public final int method;
  public final URI uri;
  public final List<HttpInterceptor> middlewares;

  public HttpRequest(int method, URI uri, List<HttpInterceptor> middlewares) {
    Assert$$ExternalSyntheticCheckNotZero0.m(method, "argument is null");
    this.method = method;
    Assert.notNull(uri, "argument is null");
    this.uri = uri;
    Assert.notNull(middlewares, "argument is null");
    this.middlewares = middlewares;
  }

  /**
   * Both branches pass method value 1. Header injection runs before gzip on the way out and after
   * it on the way back.
   */
  public static HttpRequest create(URI uri, Map<String, String> headers) {
    if (headers == null) {
      return new HttpRequest(1, uri, Collections.singletonList(new GzipInterceptor()));
    } else {
      return new HttpRequest(
          1,
          uri,
          Arrays.asList(new HeaderInjector(headers), new GzipInterceptor()));
    }
  }

  public final HttpRequestIn execute(final byte[] body) throws HttpStatusException {
    int statusCode = -1;
    String statusMessage = "";

    HttpURLConnection connection = null;
    try {
      // process middlewares for the request
      ResponseData response = new ResponseData(method, uri, body, null);
      // Each interceptor receives the previous one's output, so list order decides the final
      // method, URI, body and headers. An interceptor failure is wrapped together with the
      // interceptor's class name.
      for (HttpInterceptor interceptor : middlewares) {
        try {
          response = interceptor.interceptResponse(response);
        } catch (Exception e) {
          throw new HttpStatusException(
              -1,
              "error in request middleware: " + interceptor.getClass().getSimpleName(),
              new IOException(e));
        }
      }
      int lastMethod = response.method;
      URI lastUri = response.uri;

      // request line is formatted but not used any further
      String.format(Locale.ENGLISH, "[%s] %s", HttpMethod$EnumUnboxingLocalUtility.name(lastMethod), lastUri.toString());

      byte[] lastBody = response.body;
      // An empty body counts as no body, so output is enabled and written only when there is at
      // least one byte.
      boolean hasBody = lastBody != null && lastBody.length > 0;

      connection = (HttpURLConnection) lastUri.toURL().openConnection();
      connection.setRequestMethod(HttpMethod$EnumUnboxingLocalUtility.name(response.method));
      connection.setInstanceFollowRedirects(true);
      connection.setDoInput(true);
      connection.setDoOutput(hasBody);
      CaseInsensitiveHeaders requestMeta = response.meta;
      if (requestMeta != null) {
        for (Map.Entry<String, List<String>> values : requestMeta.headers.entrySet()) {
          for (String value : values.getValue()) {
            connection.setRequestProperty(values.getKey(), value);
          }
        }
      }
      // Request headers are captured before connect, because HttpURLConnection refuses to report
      // request properties once it is connected.
      CaseInsensitiveHeaders sentHeaders = new CaseInsensitiveHeaders(connection.getRequestProperties());
      connection.connect();

      // write optional body data
      if (hasBody) {
        connection.getOutputStream().write(lastBody);
      }

      // read the body while being careful about errors
      final InputStream is = connection.getInputStream();
      byte[] buf = new byte[524288];
      final ByteArrayOutputStream bs = new ByteArrayOutputStream();
      int read;
      // The response is read in 512 KiB chunks until end of stream. getInputStream throws
      // IOException for error statuses, which lands in the catch below where the status is
      // recovered.
      while ((read = is.read(buf, 0, 524288)) != -1) {
        bs.write(buf, 0, read);
      }
      bs.flush();
      is.close();

      // create a result
      HttpRequestIn result = new HttpRequestIn(
          connection.getResponseCode(),
          bs.toByteArray(),
          response.uri,
          connection.getURL().toURI(),
          new CaseInsensitiveHeaders(connection.getHeaderFields()),
          sentHeaders);

      // process middlewares for the response
      for (int i = middlewares.size() - 1; i >= 0; i--) {
        // Response interceptors run from last to first, so the interceptor that touched the
        // request last sees the raw response first.
        HttpInterceptor interceptor = middlewares.get(i);
        try {
          result = interceptor.intercept(result);
        } catch (Exception e) {
          throw new HttpStatusException(
              -1,
              "error in response middleware: " + interceptor.getClass().getSimpleName(),
              new IOException(e));
        }
      }

      return result;
    } catch (IOException ex) {
      // When a connection exists, its status code and message replace the -1 and empty defaults,
      // so callers can tell HTTP errors from transport failures.
      if (connection != null) {
        try {
          int responseCode = connection.getResponseCode();
          statusMessage = connection.getResponseMessage();
          statusCode = responseCode;
        } catch (IOException ignore) {
          // can't do anything more
        }
      }
      throw new HttpStatusException(statusCode, statusMessage, ex);
    } catch (URISyntaxException e) {
      // A final URL that cannot be converted to a URI is reported as a malformed URL.
      MalformedURLException exception = new MalformedURLException(e.getMessage());
      try {
        int responseCode = connection.getResponseCode();
        statusMessage = connection.getResponseMessage();
        statusCode = responseCode;
      } catch (IOException ignore) {
        // can't do anything more
      }
      throw new HttpStatusException(statusCode, statusMessage, exception);
    } finally {
      // The connection is disconnected on every path, including success, after the body has been
      // fully read.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
