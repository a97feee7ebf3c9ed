/*
 * Dispatches on lambdaId to one of several small functions. Case 0 gzips a string and
 * Base64-encodes the bytes, and is the one the tracking batch uses; cases 1, 2 and the default
 * treat captured as a map, an API holder or a channel loader, so captured must match the id or a
 * ClassCastException follows.
 */
package de.cyreno.android.tracking;

import android.util.Base64;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.SoccerTeam;
import de.tv.api.CFApi;
import de.cyreno.android.common.epg.data.ChannelsLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import java8.util.function.Function;

public final class EventCompressor implements Function {
    public final int lambdaId;
    public final Object captured;
    public EventCompressor(int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.lambdaId) {
            case 0:
                String str = (String) obj;
                // gzip the string and encode the result as base64
                try {
                    // The length is only an initial buffer size; the stream grows as needed.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
                    GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    // getBytes uses the platform default charset.
                    gZIPOutputStream.write(str.getBytes());
                    // Closing writes the gzip trailer; taking the bytes before this would give an
                    // incomplete stream.
                    gZIPOutputStream.close();
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    byteArrayOutputStream.close();
                    // Flag 0 is Base64.DEFAULT.
                    return Base64.encodeToString(byteArray, 0);
                } catch (IOException e) {
                    // EventSendSupplier catches this and posts the JSON uncompressed with the
                    // encoded flag set to 0.
                    throw new RuntimeException(e);
                }
            case 1:
                return (Collection) ((Map) this.captured).get((IapPlan) obj);
            case 2:
                CFApi cFApi = (CFApi) this.captured;
                SoccerTeam soccerTeam = (SoccerTeam) obj;
                return cFApi.api.service.getTeamNews(soccerTeam.getId(), null, null);
            default:
                return ((ChannelsLoader) this.captured).getChannel((String) obj);
        }
    }
}
