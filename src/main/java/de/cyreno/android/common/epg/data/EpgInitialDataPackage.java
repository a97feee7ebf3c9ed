package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A data package containing all data required to show the initial screen content.
 */
public final class EpgInitialDataPackage
{
	/**
	 * Both fields start empty, not null, so readers can iterate before anything is loaded.
	 */
	public List<Channel>                            channels      = new ArrayList<>();
	public Map<Channel, List<Broadcast>> broadcastData = new HashMap<>();
}
