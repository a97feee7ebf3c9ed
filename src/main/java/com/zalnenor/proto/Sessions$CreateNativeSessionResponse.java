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

public final class Sessions$CreateNativeSessionResponse extends GeneratedMessageLite<Sessions$CreateNativeSessionResponse, Sessions$CreateNativeSessionResponse.ResponseBuilder> implements MessageLiteOrBuilder {
    private static final Sessions$CreateNativeSessionResponse DEFAULT_INSTANCE;
    private static volatile Parser<Sessions$CreateNativeSessionResponse> PARSER = null;
    public static final int SESSION_FIELD_NUMBER = 1;
    private Models$NativeSession session_;

    public static final class ResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Sessions$CreateNativeSessionResponse, ResponseBuilder> implements MessageLiteOrBuilder {
        public ResponseBuilder() {
            super(Sessions$CreateNativeSessionResponse.DEFAULT_INSTANCE);
        }
    }

    private Sessions$CreateNativeSessionResponse() {
    }

    private void setSession(Models$NativeSession value) {
        if (value != null) {
            this.session_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSession(com.zalnenor.proto.Models$NativeSession.Builder builderForValue) {
        this.session_ = builderForValue.build();
    }

    private void mergeSession(Models$NativeSession value) {
        if (value != null) {
            Models$NativeSession current = this.session_;
            if (current == null || current == Models$NativeSession.getDefaultInstance()) {
                this.session_ = value;
            } else {
                this.session_ = (Models$NativeSession) Models$NativeSession.newBuilder(this.session_).mergeFrom(value).buildPartial();
            }
            return;
        }
        throw new NullPointerException();
    }

    private void clearSession() {
        this.session_ = null;
    }

    public Models$NativeSession getSession() {
        Models$NativeSession session = this.session_;
        return session == null ? Models$NativeSession.getDefaultInstance() : session;
    }

    public boolean hasSession() {
        return this.session_ != null;
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(byte[] data) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Sessions$CreateNativeSessionResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Sessions$CreateNativeSessionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseBuilder newBuilder(Sessions$CreateNativeSessionResponse prototype) {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Sessions$CreateNativeSessionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Sessions$CreateNativeSessionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Sessions$CreateNativeSessionResponse();
            case NEW_BUILDER:
                return new ResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"session_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Sessions$CreateNativeSessionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Sessions$CreateNativeSessionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Sessions$CreateNativeSessionResponse instance = new Sessions$CreateNativeSessionResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Sessions$CreateNativeSessionResponse.class, instance);
    }
}
