/*
 * Gives one settings holder per application context, with a store chain of user, then device, then
 * empty store. Changing the favourite team goes through setMyTeamId, which posts an
 * OnMyTeamChangedEvent on this class's own event bus when the id differs.
 */
package de.cyreno.android.common.soccer.settings;

import android.content.Context;

import de.cyreno.android.common.user.ActingUser;
import de.tv.android.util.AppContextSingleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds user's soccer settings over time.
 */
public final class SoccerSettings
{
    public static final AppContextSingleton<SoccerSettings> singleton;
    /**
     * A separate bus, so subscribers must register here to get team change events.
     */
    public static final EventBus EVENT_BUS;

    static {
        EVENT_BUS = new EventBus();
        singleton = new AppContextSingleton<>(SoccerSettings::new);
    }

    public final UserSoccerSettingsStore store;

    public SoccerSettings(final Context context) {
        final ActingUser actingUser = ActingUser.getInstance(context);
        store = new UserSoccerSettingsStore(actingUser, new DeviceSoccerSettingsStore(context, new EmptySoccerSettingsStore()));
    }

    public void setMyTeamId(final String myTeamId) {
        // Read before the write so the comparison sees the previous id.
        final String oldId = store.getMyTeamId();
        store.setMyTeamId(myTeamId);
        // null to "5" posts, "5" to "5" does not, "5" to null posts, and null to null also posts
        // because a null old id always counts as a change.
        if (oldId == null || !oldId.equals(myTeamId)) {
            final OnMyTeamChangedEvent event = new OnMyTeamChangedEvent(myTeamId);
            EVENT_BUS.post(event);
        }
    }

    public final static class OnMyTeamChangedEvent {
        public final String myTeamId;

        public OnMyTeamChangedEvent(final String myTeamId) {
            this.myTeamId = myTeamId;
        }
    }
}
