// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// the app's options, named in the manifest meta-data
// com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME and read by CastContext.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
