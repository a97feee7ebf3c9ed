package de.cyreno.android.common.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.api.models.ApiErrorType;
import de.cyreno.android.api.models.UserInfo;
import de.cyreno.android.common.helper.live_data.StateLiveData;
import de.cyreno.android.user.ApiUser;

import java.util.concurrent.CompletionException;

import java8.util.Objects;
import java8.util.concurrent.CompletableFuture;

import org.greenrobot.eventbus.EventBus;

/**
 * The user acting in this app, logged in or not. Screens read the login state and user info here
 * and get a UserDataChangedEvent on EVENT_BUS whenever they change.
 */
public final class ActingUser {
    /**
     * A bus of its own, apart from EventBus.getDefault(); subscribers must register on this one.
     */
    public static final EventBus EVENT_BUS = new EventBus();

    /**
     * Volatile, so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile ActingUser instance;

    @NonNull public final ApiUser user;
    /**
     * Whether a user is logged in; publishes only changes.
     */
    @NonNull public final StateLiveData<Boolean> loginState = new StateLiveData<>(Objects::equals);
    /**
     * The logged in user's info, null while logged out.
     */
    @NonNull public final MutableLiveData<UserInfo> userData = new MutableLiveData<>();

    /**
     * Posted on EVENT_BUS after the login state or the user's data changed.
     */
    public static final class UserDataChangedEvent {
    }

    private ActingUser(final Context context) {
        // the user module initializer passes each login state change on to updateLoginState
        user = UserModuleInitializer.Companion.getInstance(context).getUser();
    }

    public static ActingUser getInstance(final Context context) {
        if (instance == null) {
            synchronized (ActingUser.class) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton holds no activity.
                    instance = new ActingUser(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public boolean isLoggedIn() {
        // Reads the user module directly, not loginState, so it is current before a posted value
        // arrives.
        return user.loggedIn.get();
    }

    @NonNull
    public UserInfo getUserInfo() {
        return user.userInfo.get();
    }

    public CompletableFuture<UserInfo> loginWithMailAndPassword(final String mail, final String password) {
        return user.login(mail, password);
    }

    /**
     * Loads the user data at start; an anonymous user is no failure.
     */
    public CompletableFuture<UserInfo> loadInitialData() {
        return user.fetchUserInfo().exceptionally(error -> {
            Throwable cause = error;
            // Walks the cause chain, since the ApiException may be wrapped in a
            // CompletionException.
            while (cause != null && !(cause instanceof ApiException)) {
                cause = cause.getCause();
            }
            if (cause != null && ((ApiException) cause).errorType == ApiErrorType.LOGIN_REQUIRED) {
                // Being logged out at start yields a null result instead of a failure.
                return null;
            }
            // Wrapped at most once, so callers always see a CompletionException.
            throw error instanceof CompletionException ? (CompletionException) error : new CompletionException(error);
        });
    }

    /**
     * Called on every change of the user module's login state, from any thread.
     */
    public void updateLoginState(final boolean loggedIn) {
        // postValue, since this may run off the main thread; observers get the value later.
        loginState.postValue(loggedIn);
        // The user info is read now, when the change is posted.
        userData.postValue(loggedIn ? getUserInfo() : null);
        EVENT_BUS.post(new UserDataChangedEvent());
    }
}
