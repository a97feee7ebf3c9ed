/*
 * Base for push handlers that act on one received message's data, which each instance holds in a
 * final field.
 */
package de.cyreno.android.common.push.handler;

import de.cyreno.android.common.push.PushHandler;
import de.tv.android.push.MessageData;

public abstract class DataPushHandler implements PushHandler {

	public final MessageData data;

	public DataPushHandler(MessageData data) {
		this.data = data;
	}

}
