package de.cyreno.android.common.user;

import android.app.Activity;
import android.app.Application;

import de.cyreno.android.common.user.ui.login.AuthActivity;

/**
 * The entry to the login for screens that ask the user to sign in.
 */
public final class AuthFacade {
    private static volatile AuthFacade instance;

    public final Application application;

    private AuthFacade(final Application application) {
        this.application = application;
    }

    public static AuthFacade getInstance(final Application application) {
        if (instance == null) {
            synchronized (AuthFacade.class) {
                if (instance == null) {
                    // The first application passed is kept; later calls ignore their argument.
                    instance = new AuthFacade(application);
                }
            }
        }
        return instance;
    }

    /**
     * Opens the login and registration screen.
     */
    public void launchProvider(final Activity activity) {
        activity.startActivity(AuthActivity.Companion.createIntent(activity));
    }
}
