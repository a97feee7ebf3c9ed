package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementGroupOrBuilder;
import com.zalnenor.android.min.MethodToInvokeOrdinals;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Models$PlacementGroup extends GeneratedMessageLite<Models$PlacementGroup, Models$PlacementGroup.PlacementGroupBuilder> implements PlacementGroupOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final Models$PlacementGroup DEFAULT_INSTANCE = new Models$PlacementGroup();
    private static volatile Parser<Models$PlacementGroup> PARSER = null;
    public static final int PLACEMENT_IDS_FIELD_NUMBER = 3;
    private String id_ = "";
    private String name_ = "";
    private Internal.ProtobufList<String> placementIds_ = GeneratedMessageLite.emptyProtobufList();

    private Models$PlacementGroup() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Models$PlacementGroup.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (MethodToInvokeOrdinals.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[methodToInvoke.ordinal()]) {
            case 1:
                return new Models$PlacementGroup();
            case 2:
                return new PlacementGroupBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a", new Object[]{"id_", "name_", "placementIds_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<Models$PlacementGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$PlacementGroup.class) {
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

    public static final class PlacementGroupBuilder extends GeneratedMessageLite.Builder<Models$PlacementGroup, PlacementGroupBuilder> implements PlacementGroupOrBuilder {
        public PlacementGroupBuilder() {
            super(Models$PlacementGroup.DEFAULT_INSTANCE);
        }
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        this.id_ = Utf8Strings.toUtf8String(byteString, byteString);
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        this.name_ = Utf8Strings.toUtf8String(byteString, byteString);
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public List<String> getPlacementIdsList() {
        return this.placementIds_;
    }

    public int getPlacementIdsCount() {
        return this.placementIds_.size();
    }

    public String getPlacementIds(int i) {
        return this.placementIds_.get(i);
    }

    public ByteString getPlacementIdsBytes(int i) {
        return ByteString.copyFromUtf8(this.placementIds_.get(i));
    }

    private void ensurePlacementIdsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.placementIds_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.placementIds_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setPlacementIds(int i, String str) {
        str.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.set(i, str);
    }

    private void addPlacementIds(String str) {
        str.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(str);
    }

    private void addAllPlacementIds(Iterable<String> iterable) {
        ensurePlacementIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.placementIds_);
    }

    private void addPlacementIdsBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(byteString.toStringUtf8());
    }

    private void clearPlacementIds() {
        this.placementIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static Models$PlacementGroup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Models$PlacementGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Models$PlacementGroup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$PlacementGroup parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$PlacementGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$PlacementGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$PlacementGroup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PlacementGroupBuilder newBuilder() {
        return (PlacementGroupBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PlacementGroupBuilder newBuilder(Models$PlacementGroup models$PlacementGroup) {
        return (PlacementGroupBuilder) DEFAULT_INSTANCE.createBuilder(models$PlacementGroup);
    }

    public static Models$PlacementGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Models$PlacementGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
