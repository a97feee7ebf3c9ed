/*
 * Builds, for each tag response, a VastUnwrapper whose resolver fetches VAST documents over HTTP.
 * The resolver expands macros in a VAST URL and checks both the initial and post-redirect URIs
 * against the tag's whitelist and blacklist. When the response asks for sampling, it also reports
 * request, response and rejection events. It returns the body as a stream. The wrapper depth limit
 * comes from the tag response, and the loader's single ParserState supplies a value to each
 * unwrapper.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$TagConfig;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VastLoader implements Combiner {

  public final RequestQueue reporter;
  public final ValueMapper<Tags$GetNativeTagResponse, UrlResolver> parser;
  public final HeaderProvider headerMapper;
  public final CacheBuster tracker;
  /**
   * ParserState is created once in the constructor, so every unwrapper built by this loader gets
   * its value from the same provider.
   */
  public final ParserState state;

  public VastLoader(RequestQueue reporter,
                    ValueMapper<Tags$GetNativeTagResponse, UrlResolver> parser,
                    HeaderProvider headerMapper,
                    CacheBuster tracker) {
    this.reporter = reporter;
    this.parser = parser;
    this.headerMapper = headerMapper;
    this.tracker = tracker;
    this.state = new ParserState();
  }

  @Override
  public final Object apply(Object response, Object tagRequest) {
    Tags$GetNativeTagResponse tag = (Tags$GetNativeTagResponse) response;
    VastRequestTask.TagRequest tr = (VastRequestTask.TagRequest) tagRequest;
    VastResolver resolver = new VastResolver(tag, tr);
    int maxWrapperDepth = tag.getMaxWrapperDepth();
    return new VastUnwrapper(new VastVersionValidator(), resolver, maxWrapperDepth, state.provider.get());
  }

  public final class VastResolver implements Mapper {

    public final Tags$GetNativeTagResponse response;

    public final UrlResolver parsedVast;

    public final VastRequestTask.TagRequest trackingInfo;

    public VastResolver(Tags$GetNativeTagResponse response, VastRequestTask.TagRequest trackingInfo) {
      this.response = response;
      // The parser runs once per resolver, and every URL later passed to apply is resolved with
      // that result.
      this.parsedVast = parser.apply(response);
      this.trackingInfo = trackingInfo;
    }

    public final void validateUri(URI uri, String contextMessage) {
      // Without a tracker, no URI is checked at all.
      if (tracker != null) {
        Tags$GetNativeTagResponse response = this.response;
        boolean uriValid = false;
        if (uri != null) {
          String uriString = uri.toString();
          Models$TagConfig config = response.getTag().getConfig();
          List<String> whitelist = config.getVastRequestWhitelistList();
          List<String> blacklist = config.getVastRequestBlacklistList();

          // A URI passes only if it matches the whitelist and also clears the blacklist; a null
          // URI always fails.
          if (UrlFilter.matchesWhitelist(uriString, whitelist)
              && UrlFilter.passesBlacklist(uriString, blacklist)) {
            uriValid = true;
          }
        }
        if (!uriValid) {
          // The rejection event is reported only when sampling is on, but the
          // IllegalArgumentException is thrown either way.
          if (response.getReportingShouldSample()) {
            reporter.accept(
                new VastUriRejectedEvent(trackingInfo.tag, trackingInfo.placementId, response, uri));
          }
          throw new IllegalArgumentException(String.format("%s failed validation: %s", contextMessage, uri.toString()));
        }
      }
    }

    @Override
    public final Object apply(Object value) {
      URI initialUri;
      Tags$GetNativeTagResponse response = this.response;
      String uri = (String) value;
      try {
        initialUri = parsedVast.resolveUrl(
            uri,
            MacroPolicy.from(response.getTag().getConfig().getUnknownMacros()));
      } catch (URISyntaxException e) {
        // The rethrown exception keeps the original input and error index and prefixes the reason
        // with "Invalid VAST URL:".
        throw sneakyThrow(new URISyntaxException(e.getInput(), "Invalid VAST URL: " + e.getReason(), e.getIndex()));
      }

      validateUri(initialUri, "initial URI");

      Map<String, String> headers = null;
      if (headerMapper != null) {
        // Headers are computed for each request; without a header provider, the request goes out
        // with only gzip handling.
        headers = (Map<String, String>) headerMapper.apply(response);
      }

      if (response.getReportingShouldSample()) {
        reporter.accept(
            new VastRequestEvent(trackingInfo.tag, trackingInfo.placementId, response, initialUri.toString(), uri,
                (headers != null) ? headers : new HashMap<String, String>()));
      }

      HttpRequestIn response2;
      try {
        // The request is sent with no body.
        response2 = HttpRequest.create(initialUri, headers).execute(null);
      } catch (HttpStatusException e) {
        // Rethrown unchecked like the URI failure above, so the parser still sees the status.
        throw sneakyThrow(e);
      }

      if (response.getReportingShouldSample()) {
        reporter.accept(
            new VastResponseEvent(trackingInfo.tag, trackingInfo.placementId, response, response2.headers, response2.finalUri,
                uri, response2.statusCode, response2.body));
      }

      // This check runs after redirects have been followed, so an allowed first URL that redirects
      // to a rejected one still fails. By then, the response event has already been reported.
      validateUri(response2.finalUri, "final URI");

      return new ByteArrayInputStream(response2.body);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave unchanged without being declared. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
    }
  }
}
