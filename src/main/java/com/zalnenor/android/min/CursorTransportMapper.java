/*
 * Turns rows of an event-store cursor into transport contexts, and also tests broadcasts for
 * non-null. apply walks the cursor forward from its current position. From each row it reads the
 * backend name, the priority and the Base64-encoded extras from columns 1 to 3; column 0 is not
 * read.
 */
package com.zalnenor.android.min;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import de.cyreno.android.api.models.Broadcast;

import java.util.ArrayList;
import java.util.List;

import java8.util.Objects;
import java8.util.function.Predicate;

public final class CursorTransportMapper implements SQLiteEventStore.Function<Cursor, List<TransportContext>>, Predicate<Broadcast> {

    /**
     * Throws IllegalArgumentException carrying message only when value is 0; any other value
     * passes, negative ones included.
     */
    public static void requireNonZero(int value, String message) {
        if (value == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public final List<TransportContext> apply(Cursor result) {
        Encoding PROTOBUF_ENCODING = SQLiteEventStore.PROTOBUF_ENCODING;
        ArrayList contexts = new ArrayList();

        // An empty cursor, or one already past its last row, yields an empty list; the cursor is
        // left open.
        while (result.moveToNext()) {
            String backendName = result.getString(1);
            int priority = result.getInt(2);
            String encodedExtras = result.getString(3);
            // A null extras column stays null instead of being decoded.
            byte[] extras = encodedExtras == null ? null : Base64.decode(encodedExtras, Base64.DEFAULT);
            AutoValue_TransportContext.Builder context = TransportContext.builder();
            context.setBackendName(backendName);
            context.setPriority(PriorityMapping.valueOf(priority));
            context.setExtras(extras);
            contexts.add(context.build());
        }

        return contexts;
    }

    @Override
    public final boolean test(Broadcast o) {
        return Objects.nonNull(o);
    }
}
