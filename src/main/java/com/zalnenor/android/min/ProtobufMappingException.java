/*
 * Checked exception whose message is always the same fixed text about mapping a protobuf model to
 * an object.
 */
package com.zalnenor.android.min;

public final class ProtobufMappingException extends Exception {
	@Override
	public final String getMessage() {
		return "cannot map protobuf model to object";
	}
}
