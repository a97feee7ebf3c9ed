/*
 * Combines three unrelated callbacks in one class: a database query, a null check on assets and a
 * task continuation.
 */
package com.zalnenor.android.min;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.List;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda5 implements Predicate2, SQLiteEventStore.Function, Continuation {

    /**
     * Selects each transport context that has at least one event, listed once thanks to distinct,
     * and maps the cursor rows to a list.
     */
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        return (List) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]), new CursorMapper$$ExternalSyntheticCheckNotZero0());
    }

    /**
     * Keeps only non-null assets, which drops files whose url could not be resolved into an asset.
     */
    @Override // com.zalnenor.android.min.Predicate2
    public final boolean test(Object obj) {
        return ((AdAsset) obj) != null;
    }

    /**
     * Ignores the task and returns 403 on every call.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Object lock = FcmBroadcastProcessor.lock;
        return 403;
    }
}
