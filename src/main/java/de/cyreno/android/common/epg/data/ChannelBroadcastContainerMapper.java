/*
 * Function whose behaviour depends on classId. With 0 it returns a ChannelBroadcastContainer's
 * broadcast, which the natural container order compares by start time. With any other id it
 * returns a List's first element as a StoreProductContainer.
 */
package de.cyreno.android.common.epg.data;

import de.cyreno.android.common.iap.ui.upgrades.IapProductPlanAdapter;
import de.cyreno.android.common.iap.v3.StoreProductContainer;

import java.util.Comparator;
import java.util.List;

import java8.util.function.Function;

public final class ChannelBroadcastContainerMapper implements Function
{
	public final int classId;

	public ChannelBroadcastContainerMapper(final int classId) {
		this.classId = classId;
	}

	@Override
	public final Object apply(final Object o) {
		switch (this.classId) {
			case 0: {
				return ((ChannelBroadcastContainer) o).broadcast;
			}
			default: {
				final List list = (List) o;
				final Comparator<IapProductPlanAdapter.IapItem> comparator = IapProductPlanAdapter.BASE_COMPARATOR;
				// An empty list throws IndexOutOfBoundsException here.
				return (StoreProductContainer) list.get(0);
			}
		}
	}
}
