package com.zalnenor.proto;

import com.zalnenor.android.min.MethodToInvokeOrdinals;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Tags$GetNativeTagResponse extends GeneratedMessageLite<Tags$GetNativeTagResponse, Tags$GetNativeTagResponse.GetNativeTagResponseBuilder> implements MessageLiteOrBuilder {
   private static final Tags$GetNativeTagResponse DEFAULT_INSTANCE;
   public static final int GROUP_PLACEMENT_IDS_FIELD_NUMBER = 3;
   public static final int MAX_BITRATE_FIELD_NUMBER = 7;
   public static final int MAX_WRAPPER_DEPTH_FIELD_NUMBER = 8;
   private static volatile Parser<Tags$GetNativeTagResponse> PARSER;
   public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 4;
   public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 6;
   public static final int TAG_FIELD_NUMBER = 1;
   public static final int TAG_REQUEST_ID_FIELD_NUMBER = 2;
   public static final int TRACKING_CONFIG_FIELD_NUMBER = 5;
   public static final int VPAID_BRIDGE_URL_FIELD_NUMBER = 9;
   private int maxBitrate_;
   private int maxWrapperDepth_;
   private boolean reportingShouldSample_;
   private Models$Tag tag_;
   private Models$TrackingConfig trackingConfig_;
   private Internal.ProtobufList<String> groupPlacementIds_ = GeneratedMessageLite.emptyProtobufList();
   private String placementGroupId_ = "";
   private String tagRequestId_ = "";
   private String vpaidBridgeUrl_ = "";

   static {
      Tags$GetNativeTagResponse defaultInstance = new Tags$GetNativeTagResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Tags$GetNativeTagResponse.class, defaultInstance);
   }

   private Tags$GetNativeTagResponse() {
   }

   public static void access$7700(Tags$GetNativeTagResponse response, Models$Tag.Builder builder) {
      response.setTag(builder);
   }

   public static void access$7600(Tags$GetNativeTagResponse response, Models$Tag tag) {
      response.setTag(tag);
   }

   public static void access$7800(Tags$GetNativeTagResponse response, Models$Tag tag) {
      response.mergeTag(tag);
   }

   public static void access$7900(Tags$GetNativeTagResponse response) {
      response.clearTag();
   }

   public static void access$8000(Tags$GetNativeTagResponse response, String value) {
      response.setTagRequestId(value);
   }

   public static void access$8100(Tags$GetNativeTagResponse response) {
      response.clearTagRequestId();
   }

   public static void access$8200(Tags$GetNativeTagResponse response, ByteString value) {
      response.setTagRequestIdBytes(value);
   }

   public static void access$6400(Tags$GetNativeTagResponse response, Iterable values) {
      response.addAllGroupPlacementIds(values);
   }

   public static void access$6500(Tags$GetNativeTagResponse response) {
      response.clearGroupPlacementIds();
   }

   public static void access$6300(Tags$GetNativeTagResponse response, String value) {
      response.addGroupPlacementIds(value);
   }

   public static void access$6600(Tags$GetNativeTagResponse response, ByteString value) {
      response.addGroupPlacementIdsBytes(value);
   }

   public static void access$6200(Tags$GetNativeTagResponse response, int index, String value) {
      response.setGroupPlacementIds(index, value);
   }

   public static void access$7100(Tags$GetNativeTagResponse response, String value) {
      response.setPlacementGroupId(value);
   }

   public static void access$7200(Tags$GetNativeTagResponse response) {
      response.clearPlacementGroupId();
   }

   public static void access$7300(Tags$GetNativeTagResponse response, ByteString value) {
      response.setPlacementGroupIdBytes(value);
   }

   public static void access$8400(Tags$GetNativeTagResponse response, Models$TrackingConfig.TrackingConfigBuilder builder) {
      response.setTrackingConfig(builder);
   }

   public static void access$8300(Tags$GetNativeTagResponse response, Models$TrackingConfig config) {
      response.setTrackingConfig(config);
   }

   public static void access$8500(Tags$GetNativeTagResponse response, Models$TrackingConfig config) {
      response.mergeTrackingConfig(config);
   }

   public static void access$8600(Tags$GetNativeTagResponse response) {
      response.clearTrackingConfig();
   }

   public static void access$7400(Tags$GetNativeTagResponse response, boolean value) {
      response.setReportingShouldSample(value);
   }

   public static void access$7500(Tags$GetNativeTagResponse response) {
      response.clearReportingShouldSample();
   }

   public static void access$6700(Tags$GetNativeTagResponse response, int value) {
      response.setMaxBitrate(value);
   }

   public static void access$6800(Tags$GetNativeTagResponse response) {
      response.clearMaxBitrate();
   }

   public static void access$6900(Tags$GetNativeTagResponse response, int value) {
      response.setMaxWrapperDepth(value);
   }

   public static void access$7000(Tags$GetNativeTagResponse response) {
      response.clearMaxWrapperDepth();
   }

   public static void access$8700(Tags$GetNativeTagResponse response, String value) {
      response.setVpaidBridgeUrl(value);
   }

   public static void access$8800(Tags$GetNativeTagResponse response) {
      response.clearVpaidBridgeUrl();
   }

   public static void access$8900(Tags$GetNativeTagResponse response, ByteString value) {
      response.setVpaidBridgeUrlBytes(value);
   }

   private void addAllGroupPlacementIds(Iterable<String> values) {
      this.ensureGroupPlacementIdsIsMutable();
      AbstractMessageLite.addAll(values, this.groupPlacementIds_);
   }

   private void addGroupPlacementIds(String value) {
      value.getClass();
      this.ensureGroupPlacementIdsIsMutable();
      this.groupPlacementIds_.add(value);
   }

   private void addGroupPlacementIdsBytes(ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureGroupPlacementIdsIsMutable();
      this.groupPlacementIds_.add(value.toStringUtf8());
   }

   private void clearGroupPlacementIds() {
      this.groupPlacementIds_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void clearMaxBitrate() {
      this.maxBitrate_ = 0;
   }

   private void clearMaxWrapperDepth() {
      this.maxWrapperDepth_ = 0;
   }

   private void clearPlacementGroupId() {
      this.placementGroupId_ = getDefaultInstance().getPlacementGroupId();
   }

   private void clearReportingShouldSample() {
      this.reportingShouldSample_ = false;
   }

   private void clearTag() {
      this.tag_ = null;
   }

   private void clearTagRequestId() {
      this.tagRequestId_ = getDefaultInstance().getTagRequestId();
   }

   private void clearTrackingConfig() {
      this.trackingConfig_ = null;
   }

   private void clearVpaidBridgeUrl() {
      this.vpaidBridgeUrl_ = getDefaultInstance().getVpaidBridgeUrl();
   }

   private void ensureGroupPlacementIdsIsMutable() {
      Internal.ProtobufList<String> ids = this.groupPlacementIds_;
      if (!ids.isModifiable()) {
         this.groupPlacementIds_ = GeneratedMessageLite.mutableCopy(ids);
      }

   }

   public static Tags$GetNativeTagResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeTag(Models$Tag tag) {
      tag.getClass();
      Models$Tag current = this.tag_;
      if (current != null && current != Models$Tag.getDefaultInstance()) {
         this.tag_ = (Models$Tag)((GeneratedMessageLite.Builder)Models$Tag.newBuilder(this.tag_).mergeFrom(tag)).buildPartial();
      } else {
         this.tag_ = tag;
      }

   }

   private void mergeTrackingConfig(Models$TrackingConfig config) {
      config.getClass();
      Models$TrackingConfig current = this.trackingConfig_;
      if (current != null && current != Models$TrackingConfig.getDefaultInstance()) {
         this.trackingConfig_ = (Models$TrackingConfig)((GeneratedMessageLite.Builder)Models$TrackingConfig.newBuilder(this.trackingConfig_).mergeFrom(config)).buildPartial();
      } else {
         this.trackingConfig_ = config;
      }

   }

   public static GetNativeTagResponseBuilder newBuilder() {
      return (GetNativeTagResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GetNativeTagResponseBuilder newBuilder(Tags$GetNativeTagResponse src) {
      return (GetNativeTagResponseBuilder)DEFAULT_INSTANCE.createBuilder(src);
   }

   public static Tags$GetNativeTagResponse parseDelimitedFrom(InputStream in) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, in);
   }

   public static Tags$GetNativeTagResponse parseDelimitedFrom(InputStream in, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, in, registry);
   }

   public static Tags$GetNativeTagResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Tags$GetNativeTagResponse parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Tags$GetNativeTagResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Tags$GetNativeTagResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Tags$GetNativeTagResponse parseFrom(CodedInputStream in) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
   }

   public static Tags$GetNativeTagResponse parseFrom(CodedInputStream in, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, registry);
   }

   public static Tags$GetNativeTagResponse parseFrom(InputStream in) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
   }

   public static Tags$GetNativeTagResponse parseFrom(InputStream in, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, registry);
   }

   public static Tags$GetNativeTagResponse parseFrom(byte[] data) {
      try {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static Tags$GetNativeTagResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static Parser<Tags$GetNativeTagResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setGroupPlacementIds(int index, String value) {
      value.getClass();
      this.ensureGroupPlacementIdsIsMutable();
      this.groupPlacementIds_.set(index, value);
   }

   private void setMaxBitrate(int value) {
      this.maxBitrate_ = value;
   }

   private void setMaxWrapperDepth(int value) {
      this.maxWrapperDepth_ = value;
   }

   private void setPlacementGroupId(String value) {
      value.getClass();
      this.placementGroupId_ = value;
   }

   private void setPlacementGroupIdBytes(ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.placementGroupId_ = value.toStringUtf8();
   }

   private void setReportingShouldSample(boolean value) {
      this.reportingShouldSample_ = value;
   }

   private void setTag(Models$Tag value) {
      value.getClass();
      this.tag_ = value;
   }

   private void setTag(Models$Tag.Builder builder) {
      this.tag_ = builder.build();
   }

   private void setTagRequestId(String value) {
      value.getClass();
      this.tagRequestId_ = value;
   }

   private void setTagRequestIdBytes(ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.tagRequestId_ = value.toStringUtf8();
   }

   private void setTrackingConfig(Models$TrackingConfig value) {
      value.getClass();
      this.trackingConfig_ = value;
   }

   private void setTrackingConfig(Models$TrackingConfig.TrackingConfigBuilder builder) {
      this.trackingConfig_ = builder.build();
   }

   private void setVpaidBridgeUrl(String value) {
      value.getClass();
      this.vpaidBridgeUrl_ = value;
   }

   private void setVpaidBridgeUrlBytes(ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.vpaidBridgeUrl_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(MethodToInvokeOrdinals.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
      case 1:
         return new Tags$GetNativeTagResponse();
      case 2:
         return new GetNativeTagResponseBuilder();
      case 3:
         return newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\u0001\0\u0001\t\u0002\u0208\u0003\u021a\u0004\u0208\u0005\t\u0006\u0007\u0007\u0004\b\u0004\t\u0208", new Object[]{"tag_", "tagRequestId_", "groupPlacementIds_", "placementGroupId_", "trackingConfig_", "reportingShouldSample_", "maxBitrate_", "maxWrapperDepth_", "vpaidBridgeUrl_"});
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         Parser<Tags$GetNativeTagResponse> parser = PARSER;
         if (parser == null) {
            synchronized(Tags$GetNativeTagResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getGroupPlacementIds(int index) {
      return this.groupPlacementIds_.get(index);
   }

   public ByteString getGroupPlacementIdsBytes(int index) {
      return ByteString.copyFromUtf8(this.groupPlacementIds_.get(index));
   }

   public int getGroupPlacementIdsCount() {
      return this.groupPlacementIds_.size();
   }

   public List<String> getGroupPlacementIdsList() {
      return this.groupPlacementIds_;
   }

   public int getMaxBitrate() {
      return this.maxBitrate_;
   }

   public int getMaxWrapperDepth() {
      return this.maxWrapperDepth_;
   }

   public String getPlacementGroupId() {
      return this.placementGroupId_;
   }

   public ByteString getPlacementGroupIdBytes() {
      return ByteString.copyFromUtf8(this.placementGroupId_);
   }

   public boolean getReportingShouldSample() {
      return this.reportingShouldSample_;
   }

   public Models$Tag getTag() {
      Models$Tag tag = this.tag_;
      if (tag == null) {
         tag = Models$Tag.getDefaultInstance();
      }

      return tag;
   }

   public String getTagRequestId() {
      return this.tagRequestId_;
   }

   public ByteString getTagRequestIdBytes() {
      return ByteString.copyFromUtf8(this.tagRequestId_);
   }

   public Models$TrackingConfig getTrackingConfig() {
      Models$TrackingConfig config = this.trackingConfig_;
      if (config == null) {
         config = Models$TrackingConfig.getDefaultInstance();
      }

      return config;
   }

   public String getVpaidBridgeUrl() {
      return this.vpaidBridgeUrl_;
   }

   public ByteString getVpaidBridgeUrlBytes() {
      return ByteString.copyFromUtf8(this.vpaidBridgeUrl_);
   }

   public boolean hasTag() {
      boolean result;
      if (this.tag_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTrackingConfig() {
      boolean result;
      if (this.trackingConfig_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class GetNativeTagResponseBuilder extends GeneratedMessageLite.Builder<Tags$GetNativeTagResponse, GetNativeTagResponseBuilder> implements MessageLiteOrBuilder {
      public GetNativeTagResponseBuilder() {
         super(Tags$GetNativeTagResponse.DEFAULT_INSTANCE);
      }
   }
}
