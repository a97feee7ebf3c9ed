/*
 * Sends settings to the acting user's account when that user is logged in, and to the device store
 * otherwise. The team id lives in the user info and the exclusions live in the user settings.
 * Every write is first passed to the device store through super, so the device copy stays current
 * while logged in too. Reads go to the user data when logged in and to the device store otherwise.
 */
package de.cyreno.android.common.soccer.settings;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.api.models.ApiErrorType;
import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.UserInfo;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.android.user.ApiUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;
import java8.util.concurrent.CompletionException;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.base.BaseDateTime;

/**
 * Persists soccer settings in the settings of the logged in user and falls back to the next store otherwise.
 */
public final class UserSoccerSettingsStore
    extends SoccerSettingsStoreDecorator
{
    @NonNull
    public final ActingUser user;

    public UserSoccerSettingsStore(@NonNull final ActingUser user, @NonNull final DeviceSoccerSettingsStore store) {
        super(store);
        this.user = user;
    }

    @Override
    public long updatedAt() {
        // Uses the user setting's last update time for the exclusions, and the device store's time
        // when the setting has no time.
        return user.isLoggedIn()
                ? Optional.ofNullable(user.user.userSettings.getLastUpdateTime("excluded_soccer_competitions"))
                        .map(BaseDateTime::getMillis)
                        .orElseGet(next::updatedAt)
                : next.updatedAt();
    }

    @Override
    public String getMyTeamId() {
        // An empty stored id counts as no team, so null is returned; this matches the write below,
        // which sends null as "".
        return user.isLoggedIn()
                ? Optional.ofNullable(user.getUserInfo().getFavoriteSoccerTeamId()).filter(id -> !TextUtils.isEmpty(id)).orElse(null)
                : next.getMyTeamId();
    }

    @Override
    public void setMyTeamId(final String myTeamId) {
        super.setMyTeamId(myTeamId);
        if (user.isLoggedIn()) {
            final String teamId = Optional.ofNullable(myTeamId).orElse("");
            final ApiUser apiUser = user.user;
            if (!apiUser.loggedIn.get()) {
                CompletableFuture.failedFuture(new ApiException("logged in user required", ApiErrorType.LOGIN_REQUIRED,
                        500, null, null, null, null, null));
            } else {
                // update the local user info first and restore it if the request fails
                final AtomicReference<UserInfo> userInfo = apiUser.userInfo;
                final UserInfo oldInfo = userInfo.get();
                // The new id is set locally and listeners are notified before the request is sent,
                // so the change shows at once.
                final UserInfo newInfo = oldInfo.setFavoriteTeamId(teamId);
                userInfo.set(newInfo);
                apiUser.notifyStateUpdate();
                apiUser.api.updateMyTeam(teamId)
                        .exceptionally(throwable -> apiUser.handleApiError(throwable))
                        .exceptionally(throwable -> {
                            // Puts back the info from before the change and notifies listeners
                            // again, so the screen no longer shows the team the server rejected.
                            apiUser.userInfo.set(oldInfo);
                            apiUser.notifyStateUpdate();
                            // Rethrown so the stage stays failed instead of taking on the new
                            // info.
                            throw new CompletionException(throwable);
                        })
                        .thenApply(result -> newInfo);
            }
        }
    }

    @Override
    public boolean isExcludedCompetition(@NonNull final SoccerCompetition competition) {
        // Ids are stored as strings, so competition 42 is matched against "42".
        return user.isLoggedIn()
                ? user.user.userSettings.<List<String>>getSetting("excluded_soccer_competitions", new ArrayList<>())
                    .contains(String.valueOf(competition.getId()))
                : super.isExcludedCompetition(competition);
    }

    @Override
    public void setExcludedCompetitionIds(@NonNull final Set<Integer> excludedCompetitionIds) {
        super.setExcludedCompetitionIds(excludedCompetitionIds);
        if (user.isLoggedIn()) {
            // When the user setting's time is ahead of this device's clock, the remote write is
            // skipped; the device store already holds the new ids from super.
            if (updatedAt() > System.currentTimeMillis()) { return; }

            try {
                final List<String> settings = StreamSupport.stream(excludedCompetitionIds)
                        .map(String::valueOf)
                        .collect(Collectors.toList());
                // Any error here is ignored, so a failed remote write leaves only the device copy
                // changed.
                user.user.userSettings.setSetting(settings, "excluded_soccer_competitions");
            } catch (final Throwable ignore) {}
        }
    }
}
