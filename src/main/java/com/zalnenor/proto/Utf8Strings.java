package com.zalnenor.proto;

import com.google.protobuf.ByteString;

public final class Utf8Strings {

  /** Checks that {@code wrapped} is valid UTF-8 and returns {@code bytes} decoded as UTF-8. */
  public static String toUtf8String(ByteString bytes, ByteString wrapped) {
    // Throws NullPointerException on null before any UTF-8 check runs.
    bytes.getClass();
    // Rejects malformed UTF-8; all callers pass the same ByteString twice.
    if (!wrapped.isValidUtf8()) {
      throw new IllegalArgumentException("Byte string is not UTF-8.");
    }
    return bytes.toStringUtf8();
  }
}
