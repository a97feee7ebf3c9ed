/*
 * Runnable holding a numeric id and two captured objects; run does one of three jobs chosen by the
 * id. Id 0 reports a click for the captured ad context, using the controller's current placement
 * id. Id 1 hands each registered feed ad listener to a callback. Any other id deletes stored
 * events by their keys.
 */
package com.zalnenor.android.min;

import android.content.SharedPreferences;

import com.zalnenor.android.FeedAdListener;

import de.cyreno.android.tracking.ApiEventSender;
import de.cyreno.android.tracking.PreferencesStringStore;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings({"unused", "UnusedAssignment"})
public final /* synthetic */ class NativeAdController$$ExternalSyntheticLambda2 implements Runnable{
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ NativeAdController$$ExternalSyntheticLambda2(int i, Object obj, Object obj1) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((NativeAdController) this.f$0).reportClick(((NativeAdController) this.f$0).placementIdProvider.get(), ((AdContext) this.f$1).adData, ((AdContext) this.f$1).getNativeTag());
                return;
            case 1: {
                FeedAdStateListener stateListener = (FeedAdStateListener) this.f$0;
                Callback2 callback = (Callback2) this.f$1;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // inside a callback do not disturb this loop.
                for (FeedAdListener listener : (CopyOnWriteArrayList<FeedAdListener>) stateListener.listeners) {
                    callback.accept(listener);
                }
                return;
            }
            default: {
                ApiEventSender sender = (ApiEventSender) this.f$0;
                Map map = (Map) this.f$1;
                Collection keys = map.keySet();
                // All keys of the map are removed from the private preferences file in one editor.
                // apply writes asynchronously, so the removal may not be on disk when run returns.
                SharedPreferences.Editor editor = ((PreferencesStringStore) sender.eventStore).context
                        .getSharedPreferences("de.cyreno.android.events", 0).edit();
                for (String key : (Collection<String>) keys) {
                    editor.remove(key);
                }
                editor.apply();
                return;
            }
        }
    }
}
