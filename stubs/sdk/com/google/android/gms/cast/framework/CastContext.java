// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// the shared entry point. It reads the OptionsProvider named by the manifest meta-data
// com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME (IllegalStateException when it
// is missing) and publishes the one stand-in receiver as a media route (androidx.mediarouter);
// selecting that route starts a session on it.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext instance;

    private final Context applicationContext;
    private final SessionManager sessionManager;
    private final MediaRouteSelector mergedSelector;

    private CastContext(Context applicationContext, CastOptions options) {
        this.applicationContext = applicationContext;
        this.sessionManager = new SessionManager(applicationContext);
        String appId = options.receiverApplicationId == null ? "" : options.receiverApplicationId;
        String category = "com.google.android.gms.cast.CATEGORY_CAST/" + appId;
        this.mergedSelector = new MediaRouteSelector.Builder().addControlCategory(category).build();
        MediaRouter.getInstance(applicationContext)
                .addProvider(new StandInCastReceiver.Provider(applicationContext, category, sessionManager));
    }

    public static CastContext getSharedInstance(Context context) throws IllegalStateException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (CastContext.class) {
            if (instance == null || instance.applicationContext != applicationContext) {
                // Only getCastOptions is asked for here, while the real CastContext also uses
                // getAdditionalSessionProviders.
                instance = new CastContext(applicationContext, loadOptionsProvider(applicationContext).getCastOptions(applicationContext));
            }
            return instance;
        }
    }

    /**
     * This stub returns the manager on any thread, whereas the real method throws
     * IllegalStateException off the main thread.
     */
    public SessionManager getSessionManager() throws IllegalStateException {
        return sessionManager;
    }

    MediaRouteSelector getMergedSelector() {
        return mergedSelector;
    }

    @Nullable
    static CastContext sharedInstanceOrNull(Context context) {
        try {
            return getSharedInstance(context);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static OptionsProvider loadOptionsProvider(Context context) {
        String className = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                className = info.metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to read the application's meta-data", e);
        }
        if (className == null) {
            throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider"
                    + " must be provided as a metadata in the AndroidManifest.xml with key "
                    + OPTIONS_PROVIDER_CLASS_NAME_KEY + ".");
        }
        try {
            return (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }
}
