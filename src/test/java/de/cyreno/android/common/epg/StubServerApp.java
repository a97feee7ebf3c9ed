package de.cyreno.android.common.epg;

import android.app.Application;
import android.content.res.Resources;

import de.cyreno.liveevents.R;
import de.cyreno.stubs.server.StubServer;

/**
 * Points the app's api_base_url at a stand-in server on a free port, so these tests don't depend
 * on 8790 being free; every singleton of the app reads it through the application context. The
 * app's singletons outlive a test, so one server serves every test of the run.
 */
public class StubServerApp extends Application {
    public static StubServer server;

    private Resources resources;

    public static synchronized StubServer startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        return server;
    }

    @Override
    public Resources getResources() {
        final Resources base = super.getResources();
        if (resources == null) {
            resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) {
                    if (id == R.string.api_base_url && server != null) {
                        return "http://localhost:" + server.port() + "/";
                    }
                    return super.getString(id);
                }
            };
        }
        return resources;
    }
}
