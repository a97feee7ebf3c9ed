/*
 * Runs one of five unrelated captured tasks, chosen by $r8$classId. Id 0 sends a
 * PlaybackStartedEvent for a PlayerController, once per run, guarded by its resultSent flag. Id 1
 * copies stored app locales to the platform locale service on API 33 and up, then marks the
 * framework sync as checked. Id 2 calls a static helper of AFa1bSDK. Id 3 sets up
 * FirebaseMessaging notification delegation unless a stored flag says it is already done. Any
 * other id finishes the captured LiveTvPlayerActivity.
 */
package com.zalnenor.android.min;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppLocalesStorageHelper;
import androidx.core.os.LocaleListCompat;

import com.appsflyer.internal.AFa1bSDK;
import com.zalnenor.proto.Tags$GetNativeTagResponse;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ProxyNotificationInitializer$$ExternalSyntheticLambda3;

import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerActivity;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda11 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PlayerController$$ExternalSyntheticLambda11(int classId, Object captured) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0: {
                PlayerController playerController = (PlayerController) captured;
                // resultSent is set before the event is built, so a second run sends nothing until
                // stopPlayback clears the flag.
                if (!playerController.resultSent) {
                    playerController.resultSent = true;
                    String renderId = playerController.idSupplier.get();
                    String placementId = playerController.placementId;
                    Tags$GetNativeTagResponse response = playerController.adSession.getTagResponse();
                    AdData adData = playerController.adSession.adData;
                    MediaFile2 mediaFile = playerController.playbackInfo;
                    AdControllerBase renderer = playerController.renderer;
                    // Position falls back to 0 when no renderer is attached; getDuration also
                    // returns 0 in that case.
                    int position = renderer != null ? renderer.getPosition() : 0;
                    int duration = playerController.getDuration();
                    PlaybackStartedEvent started = new PlaybackStartedEvent(renderId, placementId, response, adData, mediaFile, position, duration);
                    playerController.eventSink.accept(started);
                }
                return;
            }
            case 1: {
                Context context = (Context) captured;
                // Below API 33 nothing is copied; only the checked flag is set.
                if (Build.VERSION.SDK_INT >= 33) {
                    AppLocalesStorageHelper.SerialExecutor serialExecutor = AppCompatDelegate.sSerialExecutorForLocalesStorage;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, so the holder service's
                    // enabled state works as a one-time marker: once it is enabled, later runs
                    // skip the copy.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat applicationLocales = AppCompatDelegate.getApplicationLocales();
                        // Stored locales are pushed only when getApplicationLocales reports none,
                        // which leaves an existing setting untouched.
                        if (applicationLocales.isEmpty()) {
                            String readLocales = AppLocalesStorageHelper.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                // A null locale service skips the copy, but the component below is
                                // still enabled.
                                AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(systemService, AppCompatDelegate.Api24Impl.localeListForLanguageTags(readLocales));
                            }
                        }
                        // The last argument, 1, is PackageManager.DONT_KILL_APP, so enabling the
                        // component does not stop the app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                AppCompatDelegate.sIsFrameworkSyncChecked = true;
                return;
            }
            case 2:
                AFa1bSDK.$r8$lambda$T2DjbuN6o4fcPYA0wXsZ6J9VmL4((AFa1bSDK) captured);
                return;
            case 3: {
                Context context2 = ((FirebaseMessaging) captured).context;
                Context applicationContext = context2.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context2;
                }
                // A true proxy_notification_initialized flag in the messaging shared preferences
                // ends the task early.
                if (applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                // Delegation stays true unless the
                // firebase_messaging_notification_delegation_enabled meta-data entry says
                // otherwise; a missing package also leaves it true.
                boolean delegationEnabled = true;
                try {
                    Context applicationContext2 = context2.getApplicationContext();
                    PackageManager packageManager = applicationContext2.getPackageManager();
                    if (packageManager != null) {
                        // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData
                        // to be filled in.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                        if (applicationInfo != null) {
                            BaseBundle metaData = applicationInfo.metaData;
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                    delegationEnabled = true;
                }
                // The initializer runs only on API 29 and up; older versions create an already
                // completed task and discard it.
                boolean z3 = Build.VERSION.SDK_INT >= 29;
                if (z3) {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    new ProxyNotificationInitializer$$ExternalSyntheticLambda3(context2, delegationEnabled, taskCompletionSource).run();
                    return;
                } else {
                    Tasks.forResult(null);
                    return;
                }
            }
            default:
                ((LiveTvPlayerActivity) captured).finish();
                return;
        }
    }
}
