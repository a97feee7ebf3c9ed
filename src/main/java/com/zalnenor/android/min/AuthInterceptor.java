/*
 * Encrypts and signs outgoing bodies, and unwraps encrypted incoming ones, for the
 * "application/x-fav1" format. interceptResponse AES-CBC-encrypts a non-empty body with
 * encryptPayload and wraps the ciphertext, nonce and timestamp with buildEncryptedEnvelope. It
 * then signs those final bytes in an Authorization header from buildAuthorization. intercept works
 * the other way: it parses an EncryptedResponseEnvelope, checks its signature in verifyEnvelope
 * and only then decrypts. One RequestSigner per call supplies nonce, key bytes and timestamp, so
 * the envelope and the header that signs it carry the same nonce and timestamp.
 */
package com.zalnenor.android.min;

import android.text.TextUtils;
import android.util.Base64;

import com.zalnenor.proto.Auth$AuthorizationHeader;
import com.zalnenor.proto.Auth$EncryptedRequestEnvelope;
import com.zalnenor.proto.Auth$EncryptedResponseEnvelope;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AuthInterceptor implements Interceptor2 {
    /**
     * Source of the client token whose publisher id and client secret feed signing and key setup.
     */
    public final ClientTokenHolder config;

    public AuthInterceptor(ClientTokenHolder authConfig) {
        this.config = authConfig;
    }

    public static byte[] encryptPayload(RequestSigner requestSigner, byte[] bArr) throws EncryptionException {
        try {
            // The signer's nonce becomes the CBC IV and its signature bytes the AES key, so the
            // nonce must be 16 bytes and the key 16, 24 or 32 bytes; otherwise the JCE exception
            // is rethrown as EncryptionException.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(requestSigner.nonce);
            SecretKeySpec secretKeySpec = new SecretKeySpec(requestSigner.signature, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding always adds 1 to 16 bytes, so a 20-byte
            // body yields 32 bytes of ciphertext and a 16-byte body also yields 32.
            cipher.init(1, secretKeySpec, ivParameterSpec);
            return cipher.doFinal(bArr);
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            throw new EncryptionException(e);
        }
    }

    public static byte[] buildEncryptedEnvelope(RequestSigner requestSigner, byte[] bArr) {
        GeneratedMessageLite.Builder newBuilder = Auth$EncryptedRequestEnvelope.newBuilder();
        ByteString copyFrom = ByteString.copyFrom(requestSigner.nonce);
        // copyOnWrite precedes each write to newBuilder.instance so the builder holds its own
        // mutable message before the setter runs.
        newBuilder.copyOnWrite();
        ((Auth$EncryptedRequestEnvelope) newBuilder.instance).setNonce(copyFrom);
        ByteString copyFrom2 = ByteString.copyFrom(bArr, 0, bArr.length);
        newBuilder.copyOnWrite();
        ((Auth$EncryptedRequestEnvelope) newBuilder.instance).setPayload(copyFrom2);
        long j = requestSigner.timestamp;
        newBuilder.copyOnWrite();
        ((Auth$EncryptedRequestEnvelope) newBuilder.instance).setTimestamp(j);
        return ((Auth$EncryptedRequestEnvelope) newBuilder.build()).toByteArray();
    }

    @Override
    public final ResponseData interceptResponse(ResponseData responseData) throws EncryptionException {
        HttpResponseHeaders httpResponseHeaders = responseData.meta;
        if (httpResponseHeaders == null) {
            httpResponseHeaders = new HttpResponseHeaders();
        }
        String contentTypeKey = (String) HttpResponseHeaders.normalizeName((Object) "Content-Type");
        AbstractMap headerValues = httpResponseHeaders.values;
        List orCreateList = (List) headerValues.get(contentTypeKey);
        if (orCreateList == null) {
            orCreateList = new ArrayList<>();
            headerValues.put(contentTypeKey, orCreateList);
        }
        // Existing Content-Type values are dropped, so the header ends with exactly the one format
        // value.
        orCreateList.clear();
        orCreateList.add("application/x-fav1");
        byte[] bArr = responseData.body;
        // A null body counts as empty; an empty body is neither encrypted nor wrapped, but it is
        // still signed.
        if (bArr == null) {
            bArr = new byte[0];
        }
        try {
            RequestSigner requestSigner = new RequestSigner(this.config);
            if (bArr.length > 0) {
                // Encryption must finish before buildAuthorization, because the header signs the
                // final body bytes, here the serialized envelope.
                bArr = buildEncryptedEnvelope(requestSigner, encryptPayload(requestSigner, bArr));
            }
            String buildAuthorization = buildAuthorization(requestSigner, bArr, responseData);
            AbstractMap authorizationValues = httpResponseHeaders.values;
            String authorizationKey = (String) HttpResponseHeaders.normalizeName((Object) "Authorization");
            List orCreateList2 = (List) authorizationValues.get(authorizationKey);
            if (orCreateList2 == null) {
                orCreateList2 = new ArrayList<>();
                authorizationValues.put(authorizationKey, orCreateList2);
            }
            // Authorization is replaced rather than appended, so a repeated pass still leaves one
            // value.
            orCreateList2.clear();
            orCreateList2.add(buildAuthorization);
            // When the input had headers, this is that same object, so its Content-Type and
            // Authorization entries were changed in place.
            return new ResponseData(responseData.statusCode, responseData.uri, bArr, httpResponseHeaders);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new EncryptionException(e);
        }
    }

    @Override // com.zalnenor.android.min.Interceptor2
    public final RawResponse intercept(RawResponse rawResponse) throws EncryptionException {
        // Only an exact, case-sensitive match on the first Content-Type value triggers decryption;
        // any other response is returned unchanged.
        if ("application/x-fav1".equals(rawResponse.headers.getFirstValue("Content-Type"))) {
            try {
                Auth$EncryptedResponseEnvelope parseFrom = Auth$EncryptedResponseEnvelope.parseFrom(rawResponse.body);
                // The signature is checked over the ciphertext before anything is decrypted, and
                // the verified signer then supplies the IV and key.
                RequestSigner verifyEnvelope = verifyEnvelope(parseFrom);
                byte[] payload = parseFrom.getPayload().toByteArray();
                byte[] decrypted;
                try {
                    IvParameterSpec ivParameterSpec = new IvParameterSpec(verifyEnvelope.nonce);
                    SecretKeySpec secretKeySpec = new SecretKeySpec(verifyEnvelope.signature, "AES");
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    // Mode 2 is Cipher.DECRYPT_MODE; padding and block-size errors are rethrown as
                    // EncryptionException.
                    cipher.init(2, secretKeySpec, ivParameterSpec);
                    decrypted = cipher.doFinal(payload);
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException e) {
                    throw new EncryptionException(e);
                }
                // Only the body is replaced; status, message, timing, headers and request carry
                // over, so Content-Type still reads application/x-fav1.
                return new RawResponse(rawResponse.statusCode, decrypted, rawResponse.message, rawResponse.timing, rawResponse.headers, rawResponse.request);
            } catch (InvalidProtocolBufferException e) {
                throw new EncryptionException(e);
            }
        }
        return rawResponse;
    }

    public final String buildAuthorization(RequestSigner requestSigner, byte[] bArr, ResponseData responseData) throws EncryptionException {
        try {
            String rawPath = responseData.uri.getRawPath();
            String rawQuery = responseData.uri.getRawQuery();
            // The query is appended only when non-empty: path "/ads" with query "a=1" gives
            // "/ads?a=1", while an empty query leaves "/ads".
            if (rawQuery != null && rawQuery.length() > 0) {
                rawPath = rawPath + "?" + rawQuery;
            }
            // The signed text is five fields joined by "\n": publisher id, the name produced for
            // the status code, the body as NO_WRAP Base64, the format string and the path.
            String[] strArr = {this.config.clientToken.getPublisherId(), n2$EnumUnboxingLocalUtility.name(responseData.statusCode), new String(Base64.encode(bArr, 2), "UTF-8"), "application/x-fav1", rawPath};
            GeneratedMessageLite.Builder newBuilder = Auth$AuthorizationHeader.newBuilder();
            ByteString copyFrom = ByteString.copyFrom(requestSigner.nonce);
            newBuilder.copyOnWrite();
            ((Auth$AuthorizationHeader) newBuilder.instance).setNonce(copyFrom);
            // CryptoUtils.sign is keyed with the signer's signature bytes, the same bytes used as
            // the AES key.
            ByteString copyFrom2 = ByteString.copyFrom(CryptoUtils.sign(requestSigner.signature, TextUtils.join("\n", strArr).getBytes("UTF-8")));
            newBuilder.copyOnWrite();
            ((Auth$AuthorizationHeader) newBuilder.instance).setSignature(copyFrom2);
            String publisherId = this.config.clientToken.getPublisherId();
            newBuilder.copyOnWrite();
            ((Auth$AuthorizationHeader) newBuilder.instance).setPublisherId(publisherId);
            long j = requestSigner.timestamp;
            newBuilder.copyOnWrite();
            ((Auth$AuthorizationHeader) newBuilder.instance).setTimestamp(j);
            // The value is "fav1 " plus the serialized header in Base64 with flag 2,
            // Base64.NO_WRAP, so it has no line breaks.
            return "fav1 " + new String(Base64.encode(((Auth$AuthorizationHeader) newBuilder.build()).toByteArray(), 2));
        } catch (InvalidKeyException | NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new EncryptionException(e);
        }
    }

    public final RequestSigner verifyEnvelope(Auth$EncryptedResponseEnvelope auth$EncryptedResponseEnvelope) throws EncryptionException {
        try {
            // The signer is rebuilt from the configured client secret and the envelope's own nonce
            // and timestamp.
            RequestSigner requestSigner = new RequestSigner(this.config.clientToken.getClientSecret(), auth$EncryptedResponseEnvelope.getNonce(), auth$EncryptedResponseEnvelope.getTimestamp());
            byte[] byteArray = auth$EncryptedResponseEnvelope.getPayload().toByteArray();
            // The signature covers only the encrypted payload bytes; on a mismatch an
            // EncryptionException wrapping an AssertionError is thrown.
            if (!Arrays.equals(CryptoUtils.sign(requestSigner.signature, byteArray), auth$EncryptedResponseEnvelope.getSignature().toByteArray())) {
                throw new EncryptionException(new AssertionError("signatures do not match"));
            }
            return requestSigner;
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | InvalidKeyException e) {
            throw new EncryptionException(e);
        }
    }
}
