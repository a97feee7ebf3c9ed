/*
 * Produces a SHA-256 request signature from a secret, a nonce and a timestamp in milliseconds. One
 * constructor draws a fresh 16-byte nonce and the current time, then signs with the client secret.
 * The other rebuilds a signature from a given secret, nonce and time.
 */
package com.zalnenor.android.min;

import com.google.protobuf.ByteString;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class RequestSigner {
    /**
     * Created lazily once and shared by all instances.
     */
    public static SecureRandom secureRandom;
    public final byte[] nonce;
    public final byte[] signature;
    public final long timestamp;

    public RequestSigner(ClientTokenHolder authConfig) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] bArr = new byte[16];
        SecureRandom random;
        // The class lock keeps two threads from each creating their own SecureRandom.
        synchronized (RequestSigner.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
            random = secureRandom;
        }
        random.nextBytes(bArr);
        this.nonce = bArr;
        this.timestamp = System.currentTimeMillis();
        this.signature = sign(authConfig.clientToken.getClientSecret());
    }

    public RequestSigner(String str, ByteString byteString, long j) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        this.nonce = byteString.toByteArray();
        this.timestamp = j;
        this.signature = sign(str);
    }

    // SHA-256 over secret, nonce and timestamp, separated by newlines.
    public final byte[] sign(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] bytes = "\n".getBytes("UTF-8");
        byte[] bytes2 = str.getBytes("UTF-8");
        byte[] bytes3 = String.valueOf(this.timestamp).getBytes("UTF-8");
        byte[] bArr = this.nonce;
        // Sized for the secret, two separators, the nonce and the timestamp. For example, a 6-byte
        // secret, a 16-byte nonce and a 13-digit time give 6+1+16+1+13 = 37 bytes.
        byte[] bArr2 = new byte[(bytes2.length + bytes.length + bytes3.length + bArr.length + bytes.length)];
        int i = 0;
        for (byte[] bArr3 : new byte[][]{bytes2, bytes, bArr, bytes, bytes3}) {
            for (byte b : bArr3) {
                bArr2[i] = b;
                i++;
            }
        }
        return MessageDigest.getInstance("SHA-256").digest(bArr2);
    }
}
