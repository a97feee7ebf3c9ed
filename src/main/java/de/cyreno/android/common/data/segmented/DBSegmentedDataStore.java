package de.cyreno.android.common.data.segmented;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.j256.ormlite.dao.Dao;

import de.cyreno.android.common.data.db.DatabaseHelper;
import de.cyreno.android.common.epg.data.db.DBBroadcast;
import de.cyreno.android.common.epg.data.db.DBBroadcastSegment;
import de.cyreno.android.common.helper.DeBouncer;
import de.cyreno.android.common.helper.Futures;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Functions;

/**
 * Keeps segments in the ORMLite database: a segment row with its save time and one data row per
 * item. Missing or expired segments are loaded from the next store and saved in debounced batches.
 *
 * @param <D>  the data model
 * @param <SM> the stored segment model
 * @param <DM> the stored data model
 */
public abstract class DBSegmentedDataStore<D, S extends SegmentInfo, I extends ItemInfo<D>, SM extends DBSegmentModel, DM> extends SegmentedDataStoreDecorator<D, S, I> {

    /** Both DAOs stay null when the database can't be opened; every call then goes to the next store. */
    @Nullable
    public final Dao segmentDao;
    @Nullable
    public final Dao dataDao;

    /**
     * Gathers loaded segments and hands them to doSaveData in batches, with a one-second debounce.
     */
    public final DeBouncer<PendingSaveData> saveDataDeBouncer;

    public DBSegmentedDataStore(@NonNull final SegmentedDataStore<D, S, I> next, @NonNull final Context context) {
        super(next);
        Dao segments = null;
        Dao data = null;
        try {
            final DatabaseHelper helper = new DatabaseHelper(context);
            segments = helper.getDao(DBBroadcastSegment.class);
            data = helper.getDao(DBBroadcast.class);
        } catch (final Exception e) {
            Log.d("DBSegmentedDataStore", "opening the database failed", e);
        }
        this.segmentDao = segments;
        this.dataDao = data;
        this.saveDataDeBouncer = new DeBouncer<>(1, TimeUnit.SECONDS, this::doSaveData);
    }

    /**
     * Transforms a DBModel instance into a Data-Model instance.
     */
    public abstract D dbModelToDataModel(DM model);

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public CompletableFuture<? extends Collection<D>> getData(@NonNull final S segmentInfo, @NonNull final I itemInfo) {
        // A missing DAO fails the stored future at once, so the fallback below goes straight to
        // the next store. A read error takes the same path.
        final CompletableFuture<Collection<D>> stored = (this.segmentDao == null || this.dataDao == null)
                ? CompletableFuture.failedFuture(new RuntimeException("database not available"))
                : CompletableFuture.supplyAsync(new ReadSegmentDataSupplier(this, segmentInfo, this.segmentDao, this.dataDao))
                        .thenApply(new MapListFunction(this));
        // A missing or expired segment is loaded from the next store and saved for later reads
        return stored
                .<CompletableFuture<Collection<D>>>handle((data, error) -> error == null
                        ? CompletableFuture.completedFuture(data)
                        : this.next.getData(segmentInfo, itemInfo).thenApply(loaded -> {
                            // The loaded data is handed on for saving before it is returned to the
                            // caller.
                            new PendingSaveConsumer(this, segmentInfo).accept(loaded);
                            // The next store yields a subtype of Collection<D>; the cast only
                            // widens it.
                            return (Collection<D>) loaded;
                        }))
                .thenCompose(Functions.identity());
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public CompletableFuture<D> getItem(final String id, final I itemInfo) {
        // Without the data DAO, every item comes from the next store.
        if (this.dataDao == null) {
            return this.next.getItem(id, itemInfo);
        }
        // The query runs off the caller's thread. Null from it means either not stored or
        // unreadable, and both send the lookup to the next store.
        return CompletableFuture.supplyAsync(() -> {
            try {
                final DM model = (DM) this.dataDao.queryForId(id);
                return model != null ? dbModelToDataModel(model) : null;
            } catch (final Exception e) {
                return null;
            }
        }).thenCompose(item -> item != null ? CompletableFuture.completedFuture(item) : this.next.getItem(id, itemInfo));
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public CompletableFuture updateData(@NonNull final ItemInfo itemInfo, @NonNull final Object data) {
        if (this.segmentDao != null && this.dataDao != null) {
            // The local write runs in the background and is not awaited. The returned future is
            // the next store's, so failures here never reach the caller.
            CompletableFuture.runAsync(() -> {
                try {
                    // The segment id is derived from the item itself, so only items whose segment
                    // is already stored are updated.
                    final DBSegmentModel segment = (DBSegmentModel) this.segmentDao.queryForId(itemInfo.getSegmentId(data));
                    if (segment != null) {
                        Log.v("DBSegmentedDataStore", "updateData: updating segment data " + segment.getSegmentId() + ", " + itemInfo.getItemId(data));
                        // The row is built as a broadcast in the stored segment; data of another
                        // type throws here and the local update is dropped.
                        this.dataDao.createOrUpdate(new DBBroadcast((de.cyreno.android.api.models.Broadcast) data, (DBBroadcastSegment) segment));
                    }
                } catch (final Exception ignored) {
                }
            });
        }
        // The next store is always updated, whether or not the database is open or the segment is
        // stored.
        return this.next.updateData(itemInfo, data);
    }

    /**
     * Saves the batched segments; each runs in its own batch, so a failing segment is logged and
     * skipped while the others are still saved.
     */
    @SuppressWarnings("unchecked")
    public final void doSaveData(final Set<PendingSaveData> segments) {
        // Pending segments are dropped when the database could not be opened.
        if (this.segmentDao == null || this.dataDao == null) {
            return;
        }
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        Log.d("DBSegmentedDataStore", String.format(Locale.ENGLISH, "doSaveData: called with %d segments", segments.size()));
        for (final PendingSaveData pendingSaveData : segments) {
            try {
                this.dataDao.callBatchTasks(new SaveSegmentCallable(this, pendingSaveData.segmentInfo, pendingSaveData.data));
            } catch (final Exception e) {
                Log.d("DBSegmentedDataStore", "doSaveData: saving segment failed " + pendingSaveData.segmentInfo.getSegmentId(), e);
            }
        }
    }

    /**
     * Data loaded for one segment, waiting to be saved.
     */
    public static final class PendingSaveData {
        /**
         * This class defines no equals or hashCode, so a set of these keeps every queued instance,
         * even two for the same segment.
         */
        public final SegmentInfo segmentInfo;
        /**
         * The loaded items, saved as the segment's data rows.
         */
        public final Collection data;

        public PendingSaveData(final SegmentInfo segmentInfo, final Collection data) {
            this.segmentInfo = segmentInfo;
            this.data = data;
        }
    }
}
