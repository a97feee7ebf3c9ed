/*
 * Function1 picked by classId. With 0 it turns a Channel collection into a map from channel id to
 * channel, which Channels uses. With any other id it builds an IapInHouseAdLiveData from a
 * Context.
 */
package de.cyreno.android.common.epg.data;

import android.content.Context;

import de.cyreno.android.common.iap.ui.ads.IapInHouseAdLiveData;

import java.util.Collection;
import java.util.Map;

import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import kotlin.jvm.functions.Function1;

public final class ChannelsMapper implements Function1
{
	public final int classId;

	public ChannelsMapper(final int classId) {
		this.classId = classId;
	}

	@Override
	public final Object invoke(final Object o) {
		switch (this.classId) {
			default: {
				return new IapInHouseAdLiveData((Context) o);
			}
			case 0: {
				// Two channels with the same id make toMap throw IllegalStateException.
				return (Map) StreamSupport.stream((Collection) o)
						.collect(Collectors.toMap(new IdOrStartOfDayFunction(0), Functions.identity()));
			}
		}
	}
}
