package de.cyreno.android.common.push;

import de.tv.android.push.MessageData;

import java8.util.function.Function;

/**
 * Makes the handler for a push message, or returns null when the message is not of its type.
 */
public interface PushHandlerFactory<T extends PushHandler> extends Function<MessageData, T>
{
}
