/*
 * Turns raw string messages into typed callbacks. Each incoming string is parsed into messageClass
 * with the shared configured Jackson mapper, and the result is passed to the consumer given at
 * construction.
 */
package de.tv.android.cast.messages;

import android.util.Log;

import androidx.annotation.NonNull;

import de.cyreno.android.api.json.ConfiguredObjectMapper;
import de.tv.android.cast.MessageReceiver;

import java.io.IOException;

import java8.util.function.Consumer;

public final class JsonMessageReceiver<T> implements MessageReceiver {

	@NonNull
	public final Class<T> messageClass;
	@NonNull
	public final Consumer<T> onMessage;

	public JsonMessageReceiver(@NonNull Class<T> messageClass, @NonNull Consumer<T> onMessage) {
		this.messageClass = messageClass;
		this.onMessage = onMessage;
	}

	@Override
	public void onMessage(@NonNull String message) {
		T obj;

		// On an IOException, which includes Jackson parse and mapping errors, the failure is
		// logged with the target class name and the message is dropped without calling the
		// consumer.
		try {
			obj = ConfiguredObjectMapper.Companion.getInstance().readValue(message, messageClass);
		} catch (IOException e) {
			Log.e("JsonMessageReceiver", "onMessage: error parsing message " + messageClass.getSimpleName(), e);
			return;
		}

		onMessage.accept(obj);
	}
}
