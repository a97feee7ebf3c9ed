package de.cyreno.android.common.soccer.push.team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ComponentActivity;

import de.cyreno.android.common.notification.DeviceNotificationPermission;
import de.cyreno.android.common.notification.NotificationPermission;
import de.cyreno.android.common.notification.PermissionState;
import de.cyreno.android.common.ui.activities.ToolbarActivity;
import de.cyreno.liveevents.R;

import kotlin.coroutines.Continuation;

/**
 * Activity that hosts the team push overview and its notification permission handling. Both
 * NotificationPermission methods forward to a DeviceNotificationPermission that is created in
 * onCreate. If either is called before onCreate has run, it meets a null field and throws.
 */
public class SoccerTeamPushOverviewActivity extends ToolbarActivity implements NotificationPermission {
    public DeviceNotificationPermission deviceNotificationPermission;

    @Override
    public final Object askForPermission(@NonNull Continuation<? super PermissionState> continuation) {
        return this.deviceNotificationPermission.askForPermission(continuation);
    }

    @Override
    public final View getContentView(ViewGroup viewGroup) {
        // Passing false keeps the inflated view unattached here. The viewGroup only supplies
        // layout parameters, and the caller places the view.
        return getLayoutInflater().inflate(R.layout.activity_team_push_overview, viewGroup, false);
    }

    @Override
    @NonNull
    public final PermissionState getPermissionState(@NonNull ComponentActivity componentActivity) {
        return this.deviceNotificationPermission.getPermissionState(componentActivity);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created once per activity instance, after the base onCreate has finished.
        this.deviceNotificationPermission = new DeviceNotificationPermission(this);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // Called after super.setupToolbar(), so this title replaces any title the base call sets.
        setTitle(R.string.title_soccer_team_pushes);
    }
}
