package com.zalnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Auth$AuthorizationHeader extends GeneratedMessageLite<Auth$AuthorizationHeader, Auth$AuthorizationHeader.Builder> implements MessageLiteOrBuilder {
    public static final int NONCE_FIELD_NUMBER = 1;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 3;
    public static final int SIGNATURE_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private static final Auth$AuthorizationHeader DEFAULT_INSTANCE = new Auth$AuthorizationHeader();
    private static volatile Parser<Auth$AuthorizationHeader> PARSER;
    private long timestamp_;
    private ByteString nonce_ = ByteString.EMPTY;
    private ByteString signature_ = ByteString.EMPTY;
    private String publisherId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Auth$AuthorizationHeader.class, DEFAULT_INSTANCE);
    }

    private Auth$AuthorizationHeader() {
    }

    private void clearNonce() {
        this.nonce_ = getDefaultInstance().getNonce();
    }

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    private void clearSignature() {
        this.signature_ = getDefaultInstance().getSignature();
    }

    private void clearTimestamp() {
        this.timestamp_ = 0;
    }

    public static Auth$AuthorizationHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Auth$AuthorizationHeader parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Auth$AuthorizationHeader parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Auth$AuthorizationHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setNonce(ByteString byteString) {
        byteString.getClass();
        this.nonce_ = byteString;
    }

    public final void setPublisherId(String str) {
        str.getClass();
        this.publisherId_ = str;
    }

    private void setPublisherIdBytes(ByteString byteString) {
        this.publisherId_ = Utf8Strings.toUtf8String(byteString, byteString);
    }

    public final void setSignature(ByteString byteString) {
        byteString.getClass();
        this.signature_ = byteString;
    }

    public final void setTimestamp(long j) {
        this.timestamp_ = j;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Auth$AuthorizationHeader();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\n\u0003Ȉ\u0004\u0002", new Object[]{"nonce_", "signature_", "publisherId_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Auth$AuthorizationHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (Auth$AuthorizationHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getNonce() {
        return this.nonce_;
    }

    public String getPublisherId() {
        return this.publisherId_;
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
    }

    public ByteString getSignature() {
        return this.signature_;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public static Builder newBuilder(Auth$AuthorizationHeader auth$AuthorizationHeader) {
        return DEFAULT_INSTANCE.createBuilder(auth$AuthorizationHeader);
    }

    public static Auth$AuthorizationHeader parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Auth$AuthorizationHeader parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Auth$AuthorizationHeader parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Auth$AuthorizationHeader parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Auth$AuthorizationHeader parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Auth$AuthorizationHeader parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Auth$AuthorizationHeader parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Auth$AuthorizationHeader parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Auth$AuthorizationHeader parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Auth$AuthorizationHeader parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Auth$AuthorizationHeader, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Auth$AuthorizationHeader.DEFAULT_INSTANCE);
        }
    }
}
