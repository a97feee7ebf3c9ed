/*
 * Maps a tracking event to the name it is reported under, and turns a chain of throwables into
 * error-cause records on a native event builder. recordError sets the reason and then fills the
 * causes through the recursive appendCauses. It finally joins the cause messages into one error
 * message.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$ErrorCause;
import com.zalnenor.proto.Models$NativeEvent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EventErrors {

  public static String toEventName(TrackingEvent2 trackingEvent) {
    int ordinal = trackingEvent.ordinal();
    // Events with ordinal 16 or 18 keep their bare enum name. Every other event gets a "vast_"
    // prefix, so an event named X is reported as "vast_X".
    if (ordinal != 16 && ordinal != 18) {
      return String.format("vast_%s", trackingEvent.name());
    }
    return trackingEvent.name();
  }

  public static void appendCauses(ArrayList<Models$ErrorCause> causes, Throwable it) {
    StringWriter stringWriter = new StringWriter();
    it.printStackTrace(new PrintWriter(stringWriter));
    Models$ErrorCause.Builder errorCauseBuilder = Models$ErrorCause.newBuilder();
    if (it.getMessage() != null) {
      errorCauseBuilder.setMessage(it.getMessage());
    }
    errorCauseBuilder.setRaw(stringWriter.toString());
    causes.add(errorCauseBuilder.build());
    Throwable cause = it.getCause();
    // Recursion stops at the end of the chain and at a throwable that names itself as its cause.
    // Each level adds one record with its full stack trace, outermost first.
    if ((cause != null) && cause != it) {
      appendCauses(causes, cause);
    }
  }

  public static void recordError(Models$NativeEvent.NativeEventBuilder fetchState, Throwable it, ErrorReason errorReason) {
    fetchState.setErrorReason(errorReason);
    ArrayList<Models$ErrorCause> causes = new ArrayList<>();
    appendCauses(causes, it);
    fetchState.addAllErrorCauses(causes);
    // Messages are taken from the built causes in chain order and joined with colons, so causes
    // with messages "a" and "b" give "a:b".
    List<String> messages = Stream2.of((Collection<Models$ErrorCause>) causes).
        map(Models$ErrorCause::getMessage).
        items;
    StringBuilder joined = new StringBuilder();
    for (int i = 0; i < messages.size(); i++) {
      if (i > 0) {
        joined.append(":");
      }
      joined.append(messages.get(i));
    }
    fetchState.setErrorMessage(joined.toString());
  }
}
