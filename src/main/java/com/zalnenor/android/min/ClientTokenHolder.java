/*
 * Decodes a Base64 client token string and parses the bytes as an Auth$ClientToken, keeping the
 * parsed message.
 */
package com.zalnenor.android.min;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.zalnenor.proto.Auth$ClientToken;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * encapsulates the information from the client token.
 */
public final class ClientTokenHolder {

    public final Auth$ClientToken clientToken;

    public ClientTokenHolder(@NonNull String clientTokenString) throws InvalidArgumentException {
        final byte[] rawBytes = Base64.decode(clientTokenString, Base64.DEFAULT);
        // Malformed protobuf bytes become InvalidArgumentException. An invalid Base64 string makes
        // Base64.decode throw IllegalArgumentException, which is not caught here.
        try {
            clientToken = Auth$ClientToken.parseFrom(rawBytes);
        } catch (InvalidProtocolBufferException e) {

            throw new InvalidArgumentException("invalid client token", null);
        }

    }

}
