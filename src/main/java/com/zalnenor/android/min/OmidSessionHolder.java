/*
 * Holds the latest OMID session result together with the hash of the URI it was loaded for;
 * UriLoader carries the URI to load.
 */
package com.zalnenor.android.min;

import java.net.URI;

public final class OmidSessionHolder {

  public AsyncResult<OmidSession> result = null;
  public int uriHash = 0;

  public static final class UriLoader extends AsyncLoader<String> {

    public final URI uri;

    public UriLoader(URI uri) {
      this.uri = uri;
    }
  }
}
