/*
 * Implements one Function whose behaviour is picked by the integer passed at construction, applied
 * to the single captured object. Selector 0 turns a map of settings entries into JSON with a
 * "_version" of 2 and sends it through the captured ApiUserSettings' api, returning that call's
 * future. Selector 1 keeps the broadcasts that start after a captured time and sorts them. Any
 * other selector fetches broadcasts and channels for a set through a TvDataLoader and joins them
 * into SoccerTvData.
 */
package de.cyreno.android.user;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.cyreno.android.api.json.ConfiguredObjectMapper;
import de.cyreno.android.api.models.UserSettings;
import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.soccer.data.SoccerTvData;
import de.cyreno.android.common.soccer.data.TvDataLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

public final /* synthetic */ class ApiUserSettings$$ExternalSyntheticLambda0 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ApiUserSettings$$ExternalSyntheticLambda0(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        Object captured = this.f$0;
        switch (i) {
            case 0:
                ApiUserSettings apiUserSettings = (ApiUserSettings) captured;
                Map map = (Map) obj;
                // Stays null, and null is returned, when the map is null, serialization throws or
                // the JSON string is empty.
                CompletableFuture<UserSettings.SingleWrapper> completableFuture = null;
                if (map != null) {
                    // Works on a copy, so adding "_version" leaves the map passed in unchanged.
                    HashMap hashMap = new HashMap(map);
                    hashMap.put("_version", 2);
                    // Cleared before sending, so entries queued after this point start a new
                    // pending map.
                    apiUserSettings.pendingRemoteUpdate = null;
                    ObjectMapper objectMapper = ConfiguredObjectMapper.Companion.getInstance();
                    try {
                        String json = objectMapper.writeValueAsString(hashMap);
                        if (!TextUtils.isEmpty(json)) {
                            completableFuture = apiUserSettings.api.setUserSettings("2", json);
                        }
                    } catch (JsonProcessingException e) {
                    }
                }
                return completableFuture;
            case 1:
                DateTime dateTime = (DateTime) captured;
                // Keeps the broadcasts starting after the given time, in sorted order.
                return (List) StreamSupport.stream((List<Broadcast>) obj).filter(broadcast -> broadcast.getStarttime().isAfter(dateTime)).sorted().collect(Collectors.toList());
            // Covers every selector other than 0 and 1.
            default:
                TvDataLoader tvDataLoader = (TvDataLoader) captured;
                Set set = (Set) obj;
                // The result completes only after both fetches complete, and the same set is
                // passed to both fetches and to SoccerTvData.
                return tvDataLoader.fetchBroadcasts(set).thenCombine(tvDataLoader.fetchChannels(set), (broadcasts, channels) -> new SoccerTvData(set, broadcasts, channels));
        }
    }
}
