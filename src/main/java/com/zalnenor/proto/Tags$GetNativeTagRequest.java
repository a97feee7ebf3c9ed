package com.zalnenor.proto;

import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.DeviceOrientation;
import com.zalnenor.android.min.PlacementContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Tags$GetNativeTagRequest extends
        GeneratedMessageLite<Tags$GetNativeTagRequest,
                Tags$GetNativeTagRequest.Builder> implements
        MessageLiteOrBuilder {
  private Tags$GetNativeTagRequest() {}

  public static final int AD_TYPE_FIELD_NUMBER = 1;
  private int adType_;
  public int getAdTypeValue() {
    return adType_;
  }
  public AdType2 getAdType() {
    AdType2 result = AdType2.forNumber(adType_);
    return result == null ? AdType2.UNRECOGNIZED : result;
  }
  private void setAdTypeValue(int value) {
      adType_ = value;
  }
  public final void setAdType(AdType2 value) {
    value.getClass();
    adType_ = value.getNumber();

  }
  private void clearAdType() {

    adType_ = 0;
  }

  public static final int APP_ID_FIELD_NUMBER = 2;
  private String appId_ = "";
  public String getAppId() {
    return appId_;
  }
  public ByteString
      getAppIdBytes() {
    return ByteString.copyFromUtf8(appId_);
  }
  public final void setAppId(
      String value) {
    value.getClass();

    appId_ = value;
  }
  private void clearAppId() {

    appId_ = getDefaultInstance().getAppId();
  }
  private void setAppIdBytes(
      ByteString value) {
    appId_ = value.toStringUtf8();

  }

  public static final int AUTORELOAD_FIELD_NUMBER = 3;
  private boolean autoreload_;
  public boolean getAutoreload() {
    return autoreload_;
  }
  public final void setAutoreload(boolean value) {

    autoreload_ = value;
  }
  private void clearAutoreload() {

    autoreload_ = false;
  }

  public static final int CONNECTIVITY_FIELD_NUMBER = 4;
  private int connectivity_;
  public int getConnectivity() {
    return connectivity_;
  }
  public final void setConnectivity(int value) {

    connectivity_ = value;
  }
  private void clearConnectivity() {

    connectivity_ = 0;
  }

  public static final int GEOLOCATION_ACCURACY_FIELD_NUMBER = 5;
  private double geolocationAccuracy_;
  public double getGeolocationAccuracy() {
    return geolocationAccuracy_;
  }
  public final void setGeolocationAccuracy(double value) {

    geolocationAccuracy_ = value;
  }
  private void clearGeolocationAccuracy() {

    geolocationAccuracy_ = 0D;
  }

  public static final int GEOLOCATION_LATITUDE_FIELD_NUMBER = 6;
  private double geolocationLatitude_;
  public double getGeolocationLatitude() {
    return geolocationLatitude_;
  }
  public final void setGeolocationLatitude(double value) {

    geolocationLatitude_ = value;
  }
  private void clearGeolocationLatitude() {

    geolocationLatitude_ = 0D;
  }

  public static final int GEOLOCATION_LONGITUDE_FIELD_NUMBER = 7;
  private double geolocationLongitude_;
  public double getGeolocationLongitude() {
    return geolocationLongitude_;
  }
  public final void setGeolocationLongitude(double value) {

    geolocationLongitude_ = value;
  }
  private void clearGeolocationLongitude() {

    geolocationLongitude_ = 0D;
  }

  public static final int PLACEMENT_ID_FIELD_NUMBER = 8;
  private String placementId_ = "";
  public String getPlacementId() {
    return placementId_;
  }
  public ByteString
      getPlacementIdBytes() {
    return ByteString.copyFromUtf8(placementId_);
  }
  public final void setPlacementId(
      String value) {
    value.getClass();

    placementId_ = value;
  }
  private void clearPlacementId() {

    placementId_ = getDefaultInstance().getPlacementId();
  }
  private void setPlacementIdBytes(
      ByteString value) {
    placementId_ = value.toStringUtf8();

  }

  public static final int PREVIOUS_TAG_ID_FIELD_NUMBER = 9;
  private String previousTagId_ = "";
  public String getPreviousTagId() {
    return previousTagId_;
  }
  public ByteString
      getPreviousTagIdBytes() {
    return ByteString.copyFromUtf8(previousTagId_);
  }
  public final void setPreviousTagId(
      String value) {
    value.getClass();

    previousTagId_ = value;
  }
  private void clearPreviousTagId() {

    previousTagId_ = getDefaultInstance().getPreviousTagId();
  }
  private void setPreviousTagIdBytes(
      ByteString value) {
    previousTagId_ = value.toStringUtf8();

  }

  public static final int PREVIOUS_TAG_SUCCESS_FIELD_NUMBER = 10;
  private boolean previousTagSuccess_;
  public boolean getPreviousTagSuccess() {
    return previousTagSuccess_;
  }
  public final void setPreviousTagSuccess(boolean value) {

    previousTagSuccess_ = value;
  }
  private void clearPreviousTagSuccess() {

    previousTagSuccess_ = false;
  }

  public static final int PUBLISHER_ID_FIELD_NUMBER = 11;
  private String publisherId_ = "";
  public String getPublisherId() {
    return publisherId_;
  }
  public ByteString
      getPublisherIdBytes() {
    return ByteString.copyFromUtf8(publisherId_);
  }
  public final void setPublisherId(
      String value) {
    value.getClass();

    publisherId_ = value;
  }
  private void clearPublisherId() {

    publisherId_ = getDefaultInstance().getPublisherId();
  }
  private void setPublisherIdBytes(
      ByteString value) {
    publisherId_ = value.toStringUtf8();

  }

  public static final int SESSION_ID_FIELD_NUMBER = 12;
  private String sessionId_ = "";
  public String getSessionId() {
    return sessionId_;
  }
  public ByteString
      getSessionIdBytes() {
    return ByteString.copyFromUtf8(sessionId_);
  }
  public final void setSessionId(
      String value) {
    value.getClass();

    sessionId_ = value;
  }
  private void clearSessionId() {

    sessionId_ = getDefaultInstance().getSessionId();
  }
  private void setSessionIdBytes(
      ByteString value) {
    sessionId_ = value.toStringUtf8();

  }

  public static final int CUSTOM_PARAMETERS_FIELD_NUMBER = 13;
  public static final class CustomParametersDefaultEntry {
    public static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  private MapFieldLite<
      String, String> customParameters_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetCustomParameters() {
    return customParameters_;
  }
  private MapFieldLite<String, String>
  internalGetMutableCustomParameters() {
    if (!customParameters_.isMutable()) {
      customParameters_ = customParameters_.mutableCopy();
    }
    return customParameters_;
  }
  public int getCustomParametersCount() {
    return internalGetCustomParameters().size();
  }
  public boolean containsCustomParameters(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    return internalGetCustomParameters().containsKey(key);
  }
  /**
   * Use {@link #getCustomParametersMap()} instead.
   */
  @Deprecated
  public Map<String, String> getCustomParameters() {
    return getCustomParametersMap();
  }

  public Map<String, String> getCustomParametersMap() {
    return Collections.unmodifiableMap(
        internalGetCustomParameters());
  }

  public String getCustomParametersOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    MapFieldLite<String, String> map =
        internalGetCustomParameters();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public String getCustomParametersOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    MapFieldLite<String, String> map =
        internalGetCustomParameters();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public final Map<String, String>
  getMutableCustomParametersMap() {
    return internalGetMutableCustomParameters();
  }

  public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 14;
  private String clientRequestCycleId_ = "";
  public String getClientRequestCycleId() {
    return clientRequestCycleId_;
  }
  public ByteString
      getClientRequestCycleIdBytes() {
    return ByteString.copyFromUtf8(clientRequestCycleId_);
  }
  public final void setClientRequestCycleId(
      String value) {
    value.getClass();

    clientRequestCycleId_ = value;
  }
  private void clearClientRequestCycleId() {

    clientRequestCycleId_ = getDefaultInstance().getClientRequestCycleId();
  }
  private void setClientRequestCycleIdBytes(
      ByteString value) {
    clientRequestCycleId_ = value.toStringUtf8();

  }

  public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 15;
  private int placementContext_;
  public int getPlacementContextValue() {
    return placementContext_;
  }
  public PlacementContext getPlacementContext() {
    PlacementContext result = PlacementContext.forNumber(placementContext_);
    return result == null ? PlacementContext.UNRECOGNIZED : result;
  }
  private void setPlacementContextValue(int value) {
      placementContext_ = value;
  }
  public final void setPlacementContext(PlacementContext value) {
    value.getClass();
    placementContext_ = value.getNumber();

  }
  private void clearPlacementContext() {

    placementContext_ = 0;
  }

  public static final int DEVICE_ORIENTATION_FIELD_NUMBER = 16;
  private int deviceOrientation_;
  public int getDeviceOrientationValue() {
    return deviceOrientation_;
  }
  public DeviceOrientation getDeviceOrientation() {
    DeviceOrientation result = null;
    switch (deviceOrientation_) {
      case 0: result = DeviceOrientation.DeviceOrientationUnknown; break;
      case 1: result = DeviceOrientation.DeviceOrientationLandscape; break;
      case 2: result = DeviceOrientation.DeviceOrientationPortrait; break;
    }
    return result == null ? DeviceOrientation.UNRECOGNIZED : result;
  }
  private void setDeviceOrientationValue(int value) {
      deviceOrientation_ = value;
  }
  public final void setDeviceOrientation(DeviceOrientation value) {
    value.getClass();
    deviceOrientation_ = value.getNumber();

  }
  private void clearDeviceOrientation() {

    deviceOrientation_ = 0;
  }

  public static final int CONTENT_URL_FIELD_NUMBER = 17;
  private String contentUrl_ = "";
  public String getContentUrl() {
    return contentUrl_;
  }
  public ByteString
      getContentUrlBytes() {
    return ByteString.copyFromUtf8(contentUrl_);
  }
  private void setContentUrl(
      String value) {
    value.getClass();

    contentUrl_ = value;
  }
  private void clearContentUrl() {

    contentUrl_ = getDefaultInstance().getContentUrl();
  }
  private void setContentUrlBytes(
      ByteString value) {
    contentUrl_ = value.toStringUtf8();

  }

  public static final int CONSENT_IABTCF_FIELD_NUMBER = 18;
  private String consentIabtcf_ = "";
  public String getConsentIabtcf() {
    return consentIabtcf_;
  }
  public ByteString
      getConsentIabtcfBytes() {
    return ByteString.copyFromUtf8(consentIabtcf_);
  }
  public final void setConsentIabtcf(
      String value) {
    value.getClass();

    consentIabtcf_ = value;
  }
  private void clearConsentIabtcf() {

    consentIabtcf_ = getDefaultInstance().getConsentIabtcf();
  }
  private void setConsentIabtcfBytes(
      ByteString value) {
    consentIabtcf_ = value.toStringUtf8();

  }

  public static final int GDPR_FIELD_NUMBER = 19;
  private boolean gdpr_;
  public boolean getGdpr() {
    return gdpr_;
  }
  public final void setGdpr(boolean value) {

    gdpr_ = value;
  }
  private void clearGdpr() {

    gdpr_ = false;
  }

  public static final int DEVICE_APPLE_IDFA_FIELD_NUMBER = 20;
  private String deviceAppleIdfa_ = "";
  public String getDeviceAppleIdfa() {
    return deviceAppleIdfa_;
  }
  public ByteString
      getDeviceAppleIdfaBytes() {
    return ByteString.copyFromUtf8(deviceAppleIdfa_);
  }
  private void setDeviceAppleIdfa(
      String value) {
    value.getClass();

    deviceAppleIdfa_ = value;
  }
  private void clearDeviceAppleIdfa() {

    deviceAppleIdfa_ = getDefaultInstance().getDeviceAppleIdfa();
  }
  private void setDeviceAppleIdfaBytes(
      ByteString value) {
    deviceAppleIdfa_ = value.toStringUtf8();

  }

  public static final int DEVICE_GOOGLE_ADID_FIELD_NUMBER = 21;
  private String deviceGoogleAdid_ = "";
  public String getDeviceGoogleAdid() {
    return deviceGoogleAdid_;
  }
  public ByteString
      getDeviceGoogleAdidBytes() {
    return ByteString.copyFromUtf8(deviceGoogleAdid_);
  }
  public final void setDeviceGoogleAdid(
      String value) {
    value.getClass();

    deviceGoogleAdid_ = value;
  }
  private void clearDeviceGoogleAdid() {

    deviceGoogleAdid_ = getDefaultInstance().getDeviceGoogleAdid();
  }
  private void setDeviceGoogleAdidBytes(
      ByteString value) {
    deviceGoogleAdid_ = value.toStringUtf8();

  }

  public static final int PREVIOUS_TAG_SKIPPED_FIELD_NUMBER = 22;
  private boolean previousTagSkipped_;
  public boolean getPreviousTagSkipped() {
    return previousTagSkipped_;
  }
  public final void setPreviousTagSkipped(boolean value) {

    previousTagSkipped_ = value;
  }
  private void clearPreviousTagSkipped() {

    previousTagSkipped_ = false;
  }

  public static final int WEB_CONTENT_URL_FIELD_NUMBER = 23;
  private String webContentUrl_ = "";
  public String getWebContentUrl() {
    return webContentUrl_;
  }
  public ByteString
      getWebContentUrlBytes() {
    return ByteString.copyFromUtf8(webContentUrl_);
  }
  public final void setWebContentUrl(
      String value) {
    value.getClass();

    webContentUrl_ = value;
  }
  private void clearWebContentUrl() {

    webContentUrl_ = getDefaultInstance().getWebContentUrl();
  }
  private void setWebContentUrlBytes(
      ByteString value) {
    webContentUrl_ = value.toStringUtf8();

  }

  public static Tags$GetNativeTagRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tags$GetNativeTagRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tags$GetNativeTagRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tags$GetNativeTagRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tags$GetNativeTagRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tags$GetNativeTagRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tags$GetNativeTagRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Tags$GetNativeTagRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tags$GetNativeTagRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Tags$GetNativeTagRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tags$GetNativeTagRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Tags$GetNativeTagRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Tags$GetNativeTagRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Tags$GetNativeTagRequest, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Tags$GetNativeTagRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "adType_",
            "appId_",
            "autoreload_",
            "connectivity_",
            "geolocationAccuracy_",
            "geolocationLatitude_",
            "geolocationLongitude_",
            "placementId_",
            "previousTagId_",
            "previousTagSuccess_",
            "publisherId_",
            "sessionId_",
            "customParameters_",
            CustomParametersDefaultEntry.defaultEntry,
            "clientRequestCycleId_",
            "placementContext_",
            "deviceOrientation_",
            "contentUrl_",
            "consentIabtcf_",
            "gdpr_",
            "deviceAppleIdfa_",
            "deviceGoogleAdid_",
            "previousTagSkipped_",
            "webContentUrl_",
          };
          // Encoded field layout (numbers and wire types) read by the lite runtime
          String info =
              "\u0000\u0017\u0000\u0000\u0001\u0017\u0017\u0001\u0000\u0000" +
              "\u0001\f\u0002\u0208\u0003\u0007\u0004\u0004\u0005\u0000\u0006\u0000" +
              "\u0007\u0000\b\u0208\t\u0208\n\u0007\u000b\u0208\f\u0208\r2\u000e\u0208" +
              "\u000f\f\u0010\f\u0011\u0208\u0012\u0208\u0013\u0007\u0014\u0208\u0015\u0208\u0016" +
              "\u0007\u0017\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Tags$GetNativeTagRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Tags$GetNativeTagRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Tags$GetNativeTagRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Tags$GetNativeTagRequest DEFAULT_INSTANCE;
  static {
    Tags$GetNativeTagRequest defaultInstance = new Tags$GetNativeTagRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Tags$GetNativeTagRequest.class, defaultInstance);
  }

  public static Tags$GetNativeTagRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Tags$GetNativeTagRequest> PARSER;

  public static Parser<Tags$GetNativeTagRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
