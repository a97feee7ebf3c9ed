/*
 * Maps raw bytes to a CreateNativeSessionResponse by parsing them as that protobuf message.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Sessions$CreateNativeSessionResponse;

public final class SessionResponseParser implements Mapper<byte[], Sessions$CreateNativeSessionResponse> {

    @Override
    public Sessions$CreateNativeSessionResponse apply(byte[] bytes) {
        return Sessions$CreateNativeSessionResponse.parseFrom(bytes);
    }
}
