package de.cyreno.android.common.push.handler;

public abstract class NotificationPushHandler extends DataPushHandler {

	/**
	 * Notification handlers carry no message data, so data is always null here.
	 */
	protected NotificationPushHandler() {
		super(null);
	}

}
