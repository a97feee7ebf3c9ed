package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageManagerWrapper {
    @NonNull
    public final Context zza;

    public PackageManagerWrapper(@NonNull Context context) {
        this.zza = context;
    }

    @NonNull
    public final ApplicationInfo getApplicationInfo(int i, @NonNull String str) throws PackageManager.NameNotFoundException {
        return this.zza.getPackageManager().getApplicationInfo(str, i);
    }

    @NonNull
    public final PackageInfo getPackageInfo(int i, @NonNull String str) throws PackageManager.NameNotFoundException {
        return this.zza.getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        String nameForUid;
        // A call not crossing a binder boundary comes from this process, so this app's own
        // instant-app state answers it.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(this.zza);
        }
        // PackageManager.isInstantApp(String) needs API 26; a uid with no known name is treated as
        // not an instant app.
        if (PlatformVersion.isAtLeastO() && (nameForUid = this.zza.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return this.zza.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
