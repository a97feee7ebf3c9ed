package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementContext;
import com.zalnenor.android.min.MethodToInvokeOrdinals;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Models$TrackingConfig extends GeneratedMessageLite<Models$TrackingConfig, Models$TrackingConfig.TrackingConfigBuilder> implements MessageLiteOrBuilder {
    public static final int AUTOPLAY_FIELD_NUMBER = 1;
    public static final int CONTENT_URL_FIELD_NUMBER = 2;
    private static final Models$TrackingConfig DEFAULT_INSTANCE = new Models$TrackingConfig();
    private static volatile Parser<Models$TrackingConfig> PARSER = null;
    public static final int PAGE_URL_FIELD_NUMBER = 3;
    public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 4;
    private boolean autoplay_;
    private int     placementContext_;
    private String contentUrl_ = "";
    private String pageUrl_ = "";

    private Models$TrackingConfig() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Models$TrackingConfig.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (MethodToInvokeOrdinals.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodToInvoke.ordinal()]) {
            case 1:
                return new Models$TrackingConfig();
            case 2:
                return new TrackingConfigBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0007\u0002\u0208\u0003\u0208\u0004\f", new Object[]{"autoplay_", "contentUrl_", "pageUrl_", "placementContext_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<Models$TrackingConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$TrackingConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class TrackingConfigBuilder extends GeneratedMessageLite.Builder<Models$TrackingConfig, TrackingConfigBuilder> implements MessageLiteOrBuilder {
        public TrackingConfigBuilder() {
            super(Models$TrackingConfig.DEFAULT_INSTANCE);
        }
    }

    public boolean getAutoplay() {
        return this.autoplay_;
    }

    private void setAutoplay(boolean z) {
        this.autoplay_ = z;
    }

    private void clearAutoplay() {
        this.autoplay_ = false;
    }

    public String getContentUrl() {
        return this.contentUrl_;
    }

    public ByteString getContentUrlBytes() {
        return ByteString.copyFromUtf8(this.contentUrl_);
    }

    private void setContentUrl(String str) {
        str.getClass();
        this.contentUrl_ = str;
    }

    private void setContentUrlBytes(ByteString byteString) {
        this.contentUrl_ = Utf8Strings.toUtf8String(byteString, byteString);
    }

    private void clearContentUrl() {
        this.contentUrl_ = getDefaultInstance().getContentUrl();
    }

    public String getPageUrl() {
        return this.pageUrl_;
    }

    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(this.pageUrl_);
    }

    private void setPageUrl(String str) {
        str.getClass();
        this.pageUrl_ = str;
    }

    private void setPageUrlBytes(ByteString byteString) {
        this.pageUrl_ = Utf8Strings.toUtf8String(byteString, byteString);
    }

    private void clearPageUrl() {
        this.pageUrl_ = getDefaultInstance().getPageUrl();
    }

    public int getPlacementContextValue() {
        return this.placementContext_;
    }

    public PlacementContext getPlacementContext() {
        PlacementContext placementContext = PlacementContext.forNumber(this.placementContext_);
        return placementContext == null ? PlacementContext.UNRECOGNIZED : placementContext;
    }

    private void setPlacementContextValue(int i) {
        this.placementContext_ = i;
    }

    private void setPlacementContext(PlacementContext placementContext) {
        placementContext.getClass();
        this.placementContext_ = placementContext.getNumber();
    }

    private void clearPlacementContext() {
        this.placementContext_ = 0;
    }

    public static Models$TrackingConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Models$TrackingConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$TrackingConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$TrackingConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TrackingConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TrackingConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$TrackingConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TrackingConfigBuilder newBuilder() {
        return (TrackingConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackingConfigBuilder newBuilder(Models$TrackingConfig models$TrackingConfig) {
        return (TrackingConfigBuilder) DEFAULT_INSTANCE.createBuilder(models$TrackingConfig);
    }

    public static Models$TrackingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Models$TrackingConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
