package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.data.segmented.DBSegmentedDataStore;
import de.cyreno.android.common.epg.data.db.DBBroadcast;
import de.cyreno.android.common.epg.data.db.DBBroadcastSegment;

import android.content.Context;

import de.cyreno.android.common.data.segmented.SegmentedDataStore;

import java.util.Arrays;

/** Internal DataStore to store the latest epg data on disk. */
public final class DBBroadcastSegmentDataStore extends DBSegmentedDataStore<Broadcast, BroadcastSegmentInfo, BroadcastItemInfo, DBBroadcastSegment, DBBroadcast>
{
	/**
	 * Transforms a DBModel instance into a Data-Model instance.
	 *
	 * @param model The DBModel to transform.
	 * @return The DataModel.
	 */
	@Override
	public final Broadcast dbModelToDataModel(final DBBroadcast model) {
		// Rebuilds a Broadcast from its stored row; the argument order must match the Broadcast
		// constructor.
		return new Broadcast(model.id, model.endtime, model.starttime, model.season,
				model.total_episodes, model.duration, model.episode_number, model.episode_title,
				model.show_id, model.channel_id, model.title, model.reruntime, model.channel_name,
				model.description, Arrays.asList(model.images), model.charakter, model.category,
				model.country, model.year, model.is_hero, model.is_tipp, model.show_image_large,
				model.persons);
	}

	/**
	 * Misses go to the given next store; the database is opened with the context.
	 */
	public DBBroadcastSegmentDataStore(final SegmentedDataStore<Broadcast, BroadcastSegmentInfo, BroadcastItemInfo> next, final Context context) {
		super(next, context);
	}
}
