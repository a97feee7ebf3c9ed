/*
 * Merges a remote UserSettings into the captured ApiUserSettings' local settings, one key at a
 * time, over the union of both key sets. Keys missing locally take the remote entry, and keys
 * missing remotely are queued for upload. When an entry differs on both sides, the newer time
 * wins. After the lock is released, the change listener runs if a local entry was replaced, and
 * queued entries go to updateRemoteSettings. The ApiUserSettings itself is returned.
 */
package de.cyreno.android.user;

import de.cyreno.android.api.models.UserSettings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import java8.util.Objects;
import java8.util.function.Function;

public final /* synthetic */ class ApiUserSettings$$ExternalSyntheticLambda2 implements Function {
    public final /* synthetic */ ApiUserSettings f$0;

    public /* synthetic */ ApiUserSettings$$ExternalSyntheticLambda2(ApiUserSettings apiUserSettings) {
        this.f$0 = apiUserSettings;
    }

    public final Object apply(Object obj) {
        ApiUserSettings apiUserSettings = this.f$0;
        UserSettings remoteSettings = (UserSettings) obj;
        HashMap remoteUpdate = new HashMap();
        boolean changed = false;
        // The whole merge holds settingsLock, the lock that also guards pendingRemoteUpdate in
        // updateRemoteSettings.
        synchronized (apiUserSettings.settingsLock) {
            HashSet keys = new HashSet();
            keys.addAll(apiUserSettings.settings.getSettingsKeys());
            keys.addAll(remoteSettings.getSettingsKeys());
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (!apiUserSettings.settings.hasSetting(key)) {
                    // Since the keys are the union of both sides, a key absent locally must exist
                    // remotely.
                    apiUserSettings.settings.setSettingsEntry(remoteSettings.getSettingsEntry(key));
                } else {
                    if (!remoteSettings.hasSetting(key)) {
                        remoteUpdate.put(key, apiUserSettings.settings.getSettingsEntry(key).getMap());
                        continue;
                    }
                    UserSettings.SettingsEntry localEntry = apiUserSettings.settings.getSettingsEntry(key);
                    UserSettings.SettingsEntry remoteEntry = remoteSettings.getSettingsEntry(key);
                    // Equal entries cause neither a local change nor an upload.
                    if (Objects.equals(localEntry, remoteEntry)) {
                        continue;
                    }
                    // The comparison is strict, so on equal times the remote entry wins: local
                    // time 5 and remote time 5 adopt the remote entry.
                    if (localEntry.getTime() > remoteEntry.getTime()) {
                        // local entry is newer, upload it
                        remoteUpdate.put(key, localEntry.getMap());
                        continue;
                    }
                    apiUserSettings.settings.setSettingsEntry(remoteEntry);
                }
                // Reached only after a local entry was replaced; the upload branches skip it.
                changed = true;
            }
        }
        if (changed) {
            apiUserSettings.onSettingsChangedListener.run();
        }
        if (!remoteUpdate.isEmpty()) {
            apiUserSettings.updateRemoteSettings(remoteUpdate);
        }
        return apiUserSettings;
    }
}
