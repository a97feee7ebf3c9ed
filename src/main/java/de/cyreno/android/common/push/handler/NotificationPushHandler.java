package de.cyreno.android.common.push.handler;

import de.tv.android.push.MessageData;

public abstract class NotificationPushHandler extends DataPushHandler {

	/**
	 * Notification handlers carry the message data that the notification shows.
	 */
	protected NotificationPushHandler(MessageData data) {
		super(data);
	}

}
