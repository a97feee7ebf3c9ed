package de.cyreno.android.user;

import androidx.annotation.NonNull;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.api.models.ApiErrorType;
import de.cyreno.android.api.models.ApiModel;
import de.cyreno.android.api.models.UserInfo;
import de.cyreno.android.api.models.UserSettings;

import java.util.concurrent.CompletionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.BiConsumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The user of the api: login state, user info and settings, kept in step with the server. Every
 * change is reported to onUserStateChangedListener.
 */
public final class ApiUser
{
	/**
	 * Held while the listener is called, so notifications never overlap.
	 */
	@NonNull
	public final Object listenerLock = new Object();
	@NonNull
	public final CyrenoApi api;
	@NonNull
	public final ApiUserSettings userSettings;
	@NonNull
	public final AtomicBoolean loggedIn = new AtomicBoolean(false);
	/**
	 * An empty UserInfo while nobody is logged in, never null.
	 */
	@NonNull
	public final AtomicReference<UserInfo> userInfo = new AtomicReference<>(new UserInfo());
	/**
	 * The key of the current session, null while logged out.
	 */
	@NonNull
	public final AtomicReference<String> sessionKey = new AtomicReference<>();
	/**
	 * Gets the login state and the user info after every change.
	 */
	public BiConsumer<Boolean, UserInfo> onUserStateChangedListener;

	public ApiUser(@NonNull final CyrenoApi api)
	{
		this.api = api;
		// settings merged from the server count as a change of the user data
		this.userSettings = new ApiUserSettings(api, this::notifyStateUpdate);
	}

	public void notifyStateUpdate()
	{
		synchronized (listenerLock)
		{
			if (onUserStateChangedListener != null)
			{
				// The listener runs under the lock; it must not wait for another thread that
				// notifies.
				onUserStateChangedListener.accept(loggedIn.get(), userInfo.get());
			}
		}
	}

	/**
	 * Logs in and then loads the user info and settings of the new session.
	 */
	public CompletableFuture<UserInfo> login(final String email, final String password)
	{
		return api.login(email, password)
			.thenCompose(session ->
			{
				// Stored before fetchUserInfo, which reads the session again.
				sessionKey.set(session.getSessionKey());
				return fetchUserInfo();
			});
	}

	/**
	 * Reads the current session and the user info; without a session the user is logged out.
	 * The settings are merged in afterwards, a failure there doesn't fail the fetch.
	 */
	public CompletableFuture<UserInfo> fetchUserInfo()
	{
		return api.getCurrentSession()
			.thenCompose(session ->
			{
				sessionKey.set(session.getSessionKey());
				return api.getUserInfo();
			})
			.exceptionally(this::handleApiError)
			.thenApply(info ->
			{
				// Reached only on success, because handleApiError always rethrows.
				loggedIn.set(true);
				return updateUserInfo(info);
			})
			.thenCompose(info -> fetchUserSettings().handle((settings, error) -> info));
	}

	public CompletableFuture<ApiUserSettings> fetchUserSettings()
	{
		return api.getUserSettings()
			.thenApply(wrapper -> wrapper.settings)
			.thenApply(new ApiUserSettings$$ExternalSyntheticLambda2(userSettings));
	}

	/**
	 * Completes only after the server ended the session; the local user is cleared then.
	 */
	public CompletableFuture<Void> logout()
	{
		// thenAccept runs only on success, so after a failed logout the local user stays logged
		// in.
		return api.logout().thenAccept(response -> setLoggedOut());
	}

	public CompletableFuture<UserInfo> updateScreenName(final String screenName)
	{
		// The screen name changes locally only after the server accepted it.
		return api.updateScreenName(screenName)
			.exceptionally(this::handleApiError)
			.thenApply(result -> updateUserInfo(userInfo.get().setScreenName(screenName)));
	}

	public CompletableFuture<UserInfo> updateEmail(final String email, final String password)
	{
		// The old email is taken from the current info, so that info must be loaded first.
		return api.updateEmail(userInfo.get().getEmail(), email, password)
			.exceptionally(this::handleApiError)
			.thenApply(result -> updateUserInfo(userInfo.get().setEmail(email)));
	}

	/**
	 * Uploads the image as the user's avatar; imageType is its mime type, e.g. "image/png".
	 */
	public CompletableFuture<UserInfo> updateAvatar(final byte[] image, final String imageType)
	{
		// For "image/png" the file is named "avatar.png"; without a slash, the whole type becomes
		// the extension.
		final String extension = imageType.substring(imageType.indexOf('/') + 1);
		final MultipartBody.Part file = MultipartBody.Part.createFormData("file", "avatar." + extension,
			RequestBody.create(image, MediaType.parse(imageType)));
		return api.updateAvatar(file)
			.exceptionally(this::handleApiError)
			.thenApply(result -> updateUserInfo(userInfo.get().setAvatar(result.getAvatar())));
	}

	/**
	 * Passes the error on; a LOGIN_REQUIRED error means the session is gone, so the user is
	 * logged out first.
	 */
	public <T> T handleApiError(final Throwable throwable)
	{
		Throwable cause = throwable;
		// Walks the cause chain, since the ApiException may be wrapped.
		while (cause != null && !(cause instanceof ApiException))
		{
			cause = cause.getCause();
		}
		if (cause != null && ((ApiException) cause).errorType == ApiErrorType.LOGIN_REQUIRED)
		{
			// Logged out before the rethrow, so listeners hear of it before the caller sees the
			// error.
			setLoggedOut();
		}
		throw throwable instanceof CompletionException ? (CompletionException) throwable : new CompletionException(throwable);
	}

	private UserInfo updateUserInfo(final UserInfo info)
	{
		// Set before notifying, so the listener reads the new info.
		userInfo.set(info);
		notifyStateUpdate();
		return info;
	}

	private void setLoggedOut()
	{
		loggedIn.set(false);
		sessionKey.set(null);
		userInfo.set(new UserInfo());
		// Replaced under settingsLock, the lock ApiUserSettings holds for its settings.
		synchronized (userSettings.settingsLock)
		{
			userSettings.settings = new UserSettings();
		}
		// Notified last, after every field has been reset.
		notifyStateUpdate();
	}
}
