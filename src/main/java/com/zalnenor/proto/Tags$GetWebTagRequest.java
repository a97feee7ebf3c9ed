package com.zalnenor.proto;

import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.DeviceOrientation;
import com.zalnenor.android.min.DevicePlatform;
import com.zalnenor.android.min.PlacementContext;
import com.zalnenor.android.min.UserGender;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Tags$GetWebTagRequest extends com.google.protobuf.GeneratedMessageLite<
    Tags$GetWebTagRequest, Tags$GetWebTagRequest.Builder> implements MessageLiteOrBuilder {
  private Tags$GetWebTagRequest() {
    appBundleId_ = "";
    appName_ = "";
    browserFingerprint_ = "";
    clientRequestCycleId_ = "";
    consentIabtcf_ = "";
    customUserId_ = "";
    deviceAdid_ = "";
    pageUrl_ = "";
    placementId_ = "";
    previousTagId_ = "";
    publisherId_ = "";
    sessionId_ = "";
    sdkVersion_ = "";
  }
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
  private void setAdType(AdType2 value) {
    value.getClass();
    adType_ = value.getNumber();
  }
  private void clearAdType() {
    adType_ = 0;
  }
  public static final int AUTORELOAD_FIELD_NUMBER = 2;
  private boolean autoreload_;
  public boolean getAutoreload() {
    return autoreload_;
  }
  private void setAutoreload(boolean value) {
    autoreload_ = value;
  }
  private void clearAutoreload() {
    autoreload_ = false;
  }
  public static final int BROWSER_FINGERPRINT_FIELD_NUMBER = 3;
  private java.lang.String browserFingerprint_;
  public java.lang.String getBrowserFingerprint() {
    return browserFingerprint_;
  }
  public com.google.protobuf.ByteString
      getBrowserFingerprintBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(browserFingerprint_);
  }
  private void setBrowserFingerprint(
      java.lang.String value) {
    value.getClass();
    browserFingerprint_ = value;
  }
  private void clearBrowserFingerprint() {
    browserFingerprint_ = getDefaultInstance().getBrowserFingerprint();
  }
  private void setBrowserFingerprintBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    browserFingerprint_ = value.toStringUtf8();
  }
  public static final int CUSTOM_PARAMETERS_FIELD_NUMBER = 4;
  public static final class CustomParametersEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> customParameters_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetCustomParameters() {
    return customParameters_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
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
      java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    return internalGetCustomParameters().containsKey(key);
  }
  /**
   * Use {@link #getCustomParametersMap()} instead.
   */
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getCustomParameters() {
    return getCustomParametersMap();
  }

  public java.util.Map<java.lang.String, java.lang.String> getCustomParametersMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetCustomParameters());
  }

  public java.lang.String getCustomParametersOrDefault(
      java.lang.String key,
      java.lang.String defaultValue) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
        map = internalGetCustomParameters();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public java.lang.String getCustomParametersOrThrow(
      java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
        map = internalGetCustomParameters();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<java.lang.String, java.lang.String>
  getMutableCustomParametersMap() {
    return internalGetMutableCustomParameters();
  }

  public static final int CUSTOM_USER_AGE_FIELD_NUMBER = 5;
  private int customUserAge_;
  public int getCustomUserAge() {
    return customUserAge_;
  }
  private void setCustomUserAge(int value) {
    customUserAge_ = value;
  }
  private void clearCustomUserAge() {
    customUserAge_ = 0;
  }
  public static final int CUSTOM_USER_GENDER_FIELD_NUMBER = 6;
  private int customUserGender_;
  public int getCustomUserGenderValue() {
    return customUserGender_;
  }
  public UserGender getCustomUserGender() {
    UserGender result;
    switch (customUserGender_) {
      case 0:
        result = UserGender.UserGenderUnknown;
        break;
      case 1:
        result = UserGender.UserGenderFemale;
        break;
      case 2:
        result = UserGender.UserGenderMale;
        break;
      case 3:
        result = UserGender.UserGenderOther;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? UserGender.UNRECOGNIZED : result;
  }
  private void setCustomUserGenderValue(int value) {
    customUserGender_ = value;
  }
  private void setCustomUserGender(UserGender value) {
    value.getClass();
    customUserGender_ = value.getNumber();
  }
  private void clearCustomUserGender() {
    customUserGender_ = 0;
  }
  public static final int CUSTOM_USER_ID_FIELD_NUMBER = 7;
  private java.lang.String customUserId_;
  public java.lang.String getCustomUserId() {
    return customUserId_;
  }
  public com.google.protobuf.ByteString
      getCustomUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(customUserId_);
  }
  private void setCustomUserId(
      java.lang.String value) {
    value.getClass();
    customUserId_ = value;
  }
  private void clearCustomUserId() {
    customUserId_ = getDefaultInstance().getCustomUserId();
  }
  private void setCustomUserIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    customUserId_ = value.toStringUtf8();
  }
  public static final int PAGE_URL_FIELD_NUMBER = 8;
  private java.lang.String pageUrl_;
  public java.lang.String getPageUrl() {
    return pageUrl_;
  }
  public com.google.protobuf.ByteString
      getPageUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(pageUrl_);
  }
  private void setPageUrl(
      java.lang.String value) {
    value.getClass();
    pageUrl_ = value;
  }
  private void clearPageUrl() {
    pageUrl_ = getDefaultInstance().getPageUrl();
  }
  private void setPageUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    pageUrl_ = value.toStringUtf8();
  }
  public static final int PLACEMENT_ID_FIELD_NUMBER = 9;
  private java.lang.String placementId_;
  public java.lang.String getPlacementId() {
    return placementId_;
  }
  public com.google.protobuf.ByteString
      getPlacementIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(placementId_);
  }
  private void setPlacementId(
      java.lang.String value) {
    value.getClass();
    placementId_ = value;
  }
  private void clearPlacementId() {
    placementId_ = getDefaultInstance().getPlacementId();
  }
  private void setPlacementIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    placementId_ = value.toStringUtf8();
  }
  public static final int PREVIOUS_TAG_ID_FIELD_NUMBER = 10;
  private java.lang.String previousTagId_;
  public java.lang.String getPreviousTagId() {
    return previousTagId_;
  }
  public com.google.protobuf.ByteString
      getPreviousTagIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(previousTagId_);
  }
  private void setPreviousTagId(
      java.lang.String value) {
    value.getClass();
    previousTagId_ = value;
  }
  private void clearPreviousTagId() {
    previousTagId_ = getDefaultInstance().getPreviousTagId();
  }
  private void setPreviousTagIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    previousTagId_ = value.toStringUtf8();
  }
  public static final int PREVIOUS_TAG_SUCCESS_FIELD_NUMBER = 11;
  private boolean previousTagSuccess_;
  public boolean getPreviousTagSuccess() {
    return previousTagSuccess_;
  }
  private void setPreviousTagSuccess(boolean value) {
    previousTagSuccess_ = value;
  }
  private void clearPreviousTagSuccess() {
    previousTagSuccess_ = false;
  }
  public static final int PUBLISHER_ID_FIELD_NUMBER = 12;
  private java.lang.String publisherId_;
  public java.lang.String getPublisherId() {
    return publisherId_;
  }
  public com.google.protobuf.ByteString
      getPublisherIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(publisherId_);
  }
  private void setPublisherId(
      java.lang.String value) {
    value.getClass();
    publisherId_ = value;
  }
  private void clearPublisherId() {
    publisherId_ = getDefaultInstance().getPublisherId();
  }
  private void setPublisherIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    publisherId_ = value.toStringUtf8();
  }
  public static final int SDK_VERSION_FIELD_NUMBER = 13;
  private java.lang.String sdkVersion_;
  public java.lang.String getSdkVersion() {
    return sdkVersion_;
  }
  public com.google.protobuf.ByteString
      getSdkVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
  }
  private void setSdkVersion(
      java.lang.String value) {
    value.getClass();
    sdkVersion_ = value;
  }
  private void clearSdkVersion() {
    sdkVersion_ = getDefaultInstance().getSdkVersion();
  }
  private void setSdkVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sdkVersion_ = value.toStringUtf8();
  }
  public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 14;
  private java.lang.String clientRequestCycleId_;
  public java.lang.String getClientRequestCycleId() {
    return clientRequestCycleId_;
  }
  public com.google.protobuf.ByteString
      getClientRequestCycleIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(clientRequestCycleId_);
  }
  private void setClientRequestCycleId(
      java.lang.String value) {
    value.getClass();
    clientRequestCycleId_ = value;
  }
  private void clearClientRequestCycleId() {
    clientRequestCycleId_ = getDefaultInstance().getClientRequestCycleId();
  }
  private void setClientRequestCycleIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    clientRequestCycleId_ = value.toStringUtf8();
  }
  public static final int SESSION_ID_FIELD_NUMBER = 15;
  private java.lang.String sessionId_;
  public java.lang.String getSessionId() {
    return sessionId_;
  }
  public com.google.protobuf.ByteString
      getSessionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
  }
  private void setSessionId(
      java.lang.String value) {
    value.getClass();
    sessionId_ = value;
  }
  private void clearSessionId() {
    sessionId_ = getDefaultInstance().getSessionId();
  }
  private void setSessionIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
  }
  public static final int APP_BUNDLE_ID_FIELD_NUMBER = 16;
  private java.lang.String appBundleId_;
  public java.lang.String getAppBundleId() {
    return appBundleId_;
  }
  public com.google.protobuf.ByteString
      getAppBundleIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appBundleId_);
  }
  private void setAppBundleId(
      java.lang.String value) {
    value.getClass();
    appBundleId_ = value;
  }
  private void clearAppBundleId() {
    appBundleId_ = getDefaultInstance().getAppBundleId();
  }
  private void setAppBundleIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appBundleId_ = value.toStringUtf8();
  }
  public static final int DEVICE_ADID_FIELD_NUMBER = 17;
  private java.lang.String deviceAdid_;
  public java.lang.String getDeviceAdid() {
    return deviceAdid_;
  }
  public com.google.protobuf.ByteString
      getDeviceAdidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceAdid_);
  }
  private void setDeviceAdid(
      java.lang.String value) {
    value.getClass();
    deviceAdid_ = value;
  }
  private void clearDeviceAdid() {
    deviceAdid_ = getDefaultInstance().getDeviceAdid();
  }
  private void setDeviceAdidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceAdid_ = value.toStringUtf8();
  }
  public static final int APP_HYBRID_FIELD_NUMBER = 18;
  private boolean appHybrid_;
  public boolean getAppHybrid() {
    return appHybrid_;
  }
  private void setAppHybrid(boolean value) {
    appHybrid_ = value;
  }
  private void clearAppHybrid() {
    appHybrid_ = false;
  }
  public static final int APP_NAME_FIELD_NUMBER = 19;
  private java.lang.String appName_;
  public java.lang.String getAppName() {
    return appName_;
  }
  public com.google.protobuf.ByteString
      getAppNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appName_);
  }
  private void setAppName(
      java.lang.String value) {
    value.getClass();
    appName_ = value;
  }
  private void clearAppName() {
    appName_ = getDefaultInstance().getAppName();
  }
  private void setAppNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appName_ = value.toStringUtf8();
  }
  public static final int DEVICE_PLATFORM_FIELD_NUMBER = 20;
  private int devicePlatform_;
  public int getDevicePlatformValue() {
    return devicePlatform_;
  }
  public DevicePlatform getDevicePlatform() {
    DevicePlatform result = DevicePlatform.forNumber(devicePlatform_);
    return result == null ? DevicePlatform.UNRECOGNIZED : result;
  }
  private void setDevicePlatformValue(int value) {
    devicePlatform_ = value;
  }
  private void setDevicePlatform(DevicePlatform value) {
    value.getClass();
    devicePlatform_ = value.getNumber();
  }
  private void clearDevicePlatform() {
    devicePlatform_ = 0;
  }
  public static final int CONNECTIVITY_FIELD_NUMBER = 21;
  private int connectivity_;
  public int getConnectivity() {
    return connectivity_;
  }
  private void setConnectivity(int value) {
    connectivity_ = value;
  }
  private void clearConnectivity() {
    connectivity_ = 0;
  }
  public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 24;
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
  private void setPlacementContext(PlacementContext value) {
    value.getClass();
    placementContext_ = value.getNumber();
  }
  private void clearPlacementContext() {
    placementContext_ = 0;
  }
  public static final int FRAME_HEIGHT_FIELD_NUMBER = 28;
  private int frameHeight_;
  public int getFrameHeight() {
    return frameHeight_;
  }
  private void setFrameHeight(int value) {
    frameHeight_ = value;
  }
  private void clearFrameHeight() {
    frameHeight_ = 0;
  }
  public static final int FRAME_WIDTH_FIELD_NUMBER = 29;
  private int frameWidth_;
  public int getFrameWidth() {
    return frameWidth_;
  }
  private void setFrameWidth(int value) {
    frameWidth_ = value;
  }
  private void clearFrameWidth() {
    frameWidth_ = 0;
  }
  public static final int DEVICE_SCREEN_HEIGHT_FIELD_NUMBER = 30;
  private int deviceScreenHeight_;
  public int getDeviceScreenHeight() {
    return deviceScreenHeight_;
  }
  private void setDeviceScreenHeight(int value) {
    deviceScreenHeight_ = value;
  }
  private void clearDeviceScreenHeight() {
    deviceScreenHeight_ = 0;
  }
  public static final int DEVICE_SCREEN_WIDTH_FIELD_NUMBER = 31;
  private int deviceScreenWidth_;
  public int getDeviceScreenWidth() {
    return deviceScreenWidth_;
  }
  private void setDeviceScreenWidth(int value) {
    deviceScreenWidth_ = value;
  }
  private void clearDeviceScreenWidth() {
    deviceScreenWidth_ = 0;
  }
  public static final int DEVICE_ORIENTATION_FIELD_NUMBER = 33;
  private int deviceOrientation_;
  public int getDeviceOrientationValue() {
    return deviceOrientation_;
  }
  public DeviceOrientation getDeviceOrientation() {
    DeviceOrientation result;
    switch (deviceOrientation_) {
      case 0:
        result = DeviceOrientation.DeviceOrientationUnknown;
        break;
      case 1:
        result = DeviceOrientation.DeviceOrientationLandscape;
        break;
      case 2:
        result = DeviceOrientation.DeviceOrientationPortrait;
        break;
      default:
        result = null;
        break;
    }
    return result == null ? DeviceOrientation.UNRECOGNIZED : result;
  }
  private void setDeviceOrientationValue(int value) {
    deviceOrientation_ = value;
  }
  private void setDeviceOrientation(DeviceOrientation value) {
    value.getClass();
    deviceOrientation_ = value.getNumber();
  }
  private void clearDeviceOrientation() {
    deviceOrientation_ = 0;
  }
  public static final int DEVICE_LIMIT_AD_TRACKING_FIELD_NUMBER = 34;
  private boolean deviceLimitAdTracking_;
  public boolean getDeviceLimitAdTracking() {
    return deviceLimitAdTracking_;
  }
  private void setDeviceLimitAdTracking(boolean value) {
    deviceLimitAdTracking_ = value;
  }
  private void clearDeviceLimitAdTracking() {
    deviceLimitAdTracking_ = false;
  }
  public static final int CONSENT_IABTCF_FIELD_NUMBER = 35;
  private java.lang.String consentIabtcf_;
  public java.lang.String getConsentIabtcf() {
    return consentIabtcf_;
  }
  public com.google.protobuf.ByteString
      getConsentIabtcfBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(consentIabtcf_);
  }
  private void setConsentIabtcf(
      java.lang.String value) {
    value.getClass();
    consentIabtcf_ = value;
  }
  private void clearConsentIabtcf() {
    consentIabtcf_ = getDefaultInstance().getConsentIabtcf();
  }
  private void setConsentIabtcfBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    consentIabtcf_ = value.toStringUtf8();
  }
  public static final int GDPR_FIELD_NUMBER = 36;
  private boolean gdpr_;
  public boolean getGdpr() {
    return gdpr_;
  }
  private void setGdpr(boolean value) {
    gdpr_ = value;
  }
  private void clearGdpr() {
    gdpr_ = false;
  }
  public static final int PREVIOUS_TAG_SKIPPED_FIELD_NUMBER = 37;
  private boolean previousTagSkipped_;
  public boolean getPreviousTagSkipped() {
    return previousTagSkipped_;
  }
  private void setPreviousTagSkipped(boolean value) {
    previousTagSkipped_ = value;
  }
  private void clearPreviousTagSkipped() {
    previousTagSkipped_ = false;
  }

  public static Tags$GetWebTagRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tags$GetWebTagRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tags$GetWebTagRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tags$GetWebTagRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tags$GetWebTagRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tags$GetWebTagRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tags$GetWebTagRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Tags$GetWebTagRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tags$GetWebTagRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Tags$GetWebTagRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tags$GetWebTagRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Tags$GetWebTagRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Tags$GetWebTagRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Tags$GetWebTagRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.zalnenor.proto.Tags$GetWebTagRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setAdTypeValue(int value) {
      copyOnWrite();
      instance.setAdTypeValue(value);
      return this;
    }
    public Builder setAdType(AdType2 value) {
      copyOnWrite();
      instance.setAdType(value);
      return this;
    }
    public Builder clearAdType() {
      copyOnWrite();
      instance.clearAdType();
      return this;
    }
    public Builder setAutoreload(boolean value) {
      copyOnWrite();
      instance.setAutoreload(value);
      return this;
    }
    public Builder clearAutoreload() {
      copyOnWrite();
      instance.clearAutoreload();
      return this;
    }
    public Builder setBrowserFingerprint(
        java.lang.String value) {
      copyOnWrite();
      instance.setBrowserFingerprint(value);
      return this;
    }
    public Builder clearBrowserFingerprint() {
      copyOnWrite();
      instance.clearBrowserFingerprint();
      return this;
    }
    public Builder setBrowserFingerprintBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBrowserFingerprintBytes(value);
      return this;
    }
    public Builder putCustomParameters(
        java.lang.String key,
        java.lang.String value) {
      copyOnWrite();
      instance.getMutableCustomParametersMap().put(key, value);
      return this;
    }
    public Builder setCustomUserAge(int value) {
      copyOnWrite();
      instance.setCustomUserAge(value);
      return this;
    }
    public Builder clearCustomUserAge() {
      copyOnWrite();
      instance.clearCustomUserAge();
      return this;
    }
    public Builder setCustomUserGenderValue(int value) {
      copyOnWrite();
      instance.setCustomUserGenderValue(value);
      return this;
    }
    public Builder setCustomUserGender(UserGender value) {
      copyOnWrite();
      instance.setCustomUserGender(value);
      return this;
    }
    public Builder clearCustomUserGender() {
      copyOnWrite();
      instance.clearCustomUserGender();
      return this;
    }
    public Builder setCustomUserId(
        java.lang.String value) {
      copyOnWrite();
      instance.setCustomUserId(value);
      return this;
    }
    public Builder clearCustomUserId() {
      copyOnWrite();
      instance.clearCustomUserId();
      return this;
    }
    public Builder setCustomUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCustomUserIdBytes(value);
      return this;
    }
    public Builder setPageUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setPageUrl(value);
      return this;
    }
    public Builder clearPageUrl() {
      copyOnWrite();
      instance.clearPageUrl();
      return this;
    }
    public Builder setPageUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPageUrlBytes(value);
      return this;
    }
    public Builder setPlacementId(
        java.lang.String value) {
      copyOnWrite();
      instance.setPlacementId(value);
      return this;
    }
    public Builder clearPlacementId() {
      copyOnWrite();
      instance.clearPlacementId();
      return this;
    }
    public Builder setPlacementIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPlacementIdBytes(value);
      return this;
    }
    public Builder setPreviousTagId(
        java.lang.String value) {
      copyOnWrite();
      instance.setPreviousTagId(value);
      return this;
    }
    public Builder clearPreviousTagId() {
      copyOnWrite();
      instance.clearPreviousTagId();
      return this;
    }
    public Builder setPreviousTagIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPreviousTagIdBytes(value);
      return this;
    }
    public Builder setPreviousTagSuccess(boolean value) {
      copyOnWrite();
      instance.setPreviousTagSuccess(value);
      return this;
    }
    public Builder clearPreviousTagSuccess() {
      copyOnWrite();
      instance.clearPreviousTagSuccess();
      return this;
    }
    public Builder setPublisherId(
        java.lang.String value) {
      copyOnWrite();
      instance.setPublisherId(value);
      return this;
    }
    public Builder clearPublisherId() {
      copyOnWrite();
      instance.clearPublisherId();
      return this;
    }
    public Builder setPublisherIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPublisherIdBytes(value);
      return this;
    }
    public Builder setSdkVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setSdkVersion(value);
      return this;
    }
    public Builder clearSdkVersion() {
      copyOnWrite();
      instance.clearSdkVersion();
      return this;
    }
    public Builder setSdkVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSdkVersionBytes(value);
      return this;
    }
    public Builder setClientRequestCycleId(
        java.lang.String value) {
      copyOnWrite();
      instance.setClientRequestCycleId(value);
      return this;
    }
    public Builder clearClientRequestCycleId() {
      copyOnWrite();
      instance.clearClientRequestCycleId();
      return this;
    }
    public Builder setClientRequestCycleIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setClientRequestCycleIdBytes(value);
      return this;
    }
    public Builder setSessionId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }
    public Builder setSessionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessionIdBytes(value);
      return this;
    }
    public Builder setAppBundleId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppBundleId(value);
      return this;
    }
    public Builder clearAppBundleId() {
      copyOnWrite();
      instance.clearAppBundleId();
      return this;
    }
    public Builder setAppBundleIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppBundleIdBytes(value);
      return this;
    }
    public Builder setDeviceAdid(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceAdid(value);
      return this;
    }
    public Builder clearDeviceAdid() {
      copyOnWrite();
      instance.clearDeviceAdid();
      return this;
    }
    public Builder setDeviceAdidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceAdidBytes(value);
      return this;
    }
    public Builder setAppHybrid(boolean value) {
      copyOnWrite();
      instance.setAppHybrid(value);
      return this;
    }
    public Builder clearAppHybrid() {
      copyOnWrite();
      instance.clearAppHybrid();
      return this;
    }
    public Builder setAppName(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppName(value);
      return this;
    }
    public Builder clearAppName() {
      copyOnWrite();
      instance.clearAppName();
      return this;
    }
    public Builder setAppNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppNameBytes(value);
      return this;
    }
    public Builder setDevicePlatformValue(int value) {
      copyOnWrite();
      instance.setDevicePlatformValue(value);
      return this;
    }
    public Builder setDevicePlatform(DevicePlatform value) {
      copyOnWrite();
      instance.setDevicePlatform(value);
      return this;
    }
    public Builder clearDevicePlatform() {
      copyOnWrite();
      instance.clearDevicePlatform();
      return this;
    }
    public Builder setConnectivity(int value) {
      copyOnWrite();
      instance.setConnectivity(value);
      return this;
    }
    public Builder clearConnectivity() {
      copyOnWrite();
      instance.clearConnectivity();
      return this;
    }
    public Builder setPlacementContextValue(int value) {
      copyOnWrite();
      instance.setPlacementContextValue(value);
      return this;
    }
    public Builder setPlacementContext(PlacementContext value) {
      copyOnWrite();
      instance.setPlacementContext(value);
      return this;
    }
    public Builder clearPlacementContext() {
      copyOnWrite();
      instance.clearPlacementContext();
      return this;
    }
    public Builder setFrameHeight(int value) {
      copyOnWrite();
      instance.setFrameHeight(value);
      return this;
    }
    public Builder clearFrameHeight() {
      copyOnWrite();
      instance.clearFrameHeight();
      return this;
    }
    public Builder setFrameWidth(int value) {
      copyOnWrite();
      instance.setFrameWidth(value);
      return this;
    }
    public Builder clearFrameWidth() {
      copyOnWrite();
      instance.clearFrameWidth();
      return this;
    }
    public Builder setDeviceScreenHeight(int value) {
      copyOnWrite();
      instance.setDeviceScreenHeight(value);
      return this;
    }
    public Builder clearDeviceScreenHeight() {
      copyOnWrite();
      instance.clearDeviceScreenHeight();
      return this;
    }
    public Builder setDeviceScreenWidth(int value) {
      copyOnWrite();
      instance.setDeviceScreenWidth(value);
      return this;
    }
    public Builder clearDeviceScreenWidth() {
      copyOnWrite();
      instance.clearDeviceScreenWidth();
      return this;
    }
    public Builder setDeviceOrientationValue(int value) {
      copyOnWrite();
      instance.setDeviceOrientationValue(value);
      return this;
    }
    public Builder setDeviceOrientation(DeviceOrientation value) {
      copyOnWrite();
      instance.setDeviceOrientation(value);
      return this;
    }
    public Builder clearDeviceOrientation() {
      copyOnWrite();
      instance.clearDeviceOrientation();
      return this;
    }
    public Builder setDeviceLimitAdTracking(boolean value) {
      copyOnWrite();
      instance.setDeviceLimitAdTracking(value);
      return this;
    }
    public Builder clearDeviceLimitAdTracking() {
      copyOnWrite();
      instance.clearDeviceLimitAdTracking();
      return this;
    }
    public Builder setConsentIabtcf(
        java.lang.String value) {
      copyOnWrite();
      instance.setConsentIabtcf(value);
      return this;
    }
    public Builder clearConsentIabtcf() {
      copyOnWrite();
      instance.clearConsentIabtcf();
      return this;
    }
    public Builder setConsentIabtcfBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setConsentIabtcfBytes(value);
      return this;
    }
    public Builder setGdpr(boolean value) {
      copyOnWrite();
      instance.setGdpr(value);
      return this;
    }
    public Builder clearGdpr() {
      copyOnWrite();
      instance.clearGdpr();
      return this;
    }
    public Builder setPreviousTagSkipped(boolean value) {
      copyOnWrite();
      instance.setPreviousTagSkipped(value);
      return this;
    }
    public Builder clearPreviousTagSkipped() {
      copyOnWrite();
      instance.clearPreviousTagSkipped();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Tags$GetWebTagRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in wire order; the map entry follows its map field.
          Object[] objects = new Object[] {
            "adType_",
            "autoreload_",
            "browserFingerprint_",
            "customParameters_",
            CustomParametersEntryHolder.defaultEntry,
            "customUserAge_",
            "customUserGender_",
            "customUserId_",
            "pageUrl_",
            "placementId_",
            "previousTagId_",
            "previousTagSuccess_",
            "publisherId_",
            "sdkVersion_",
            "clientRequestCycleId_",
            "sessionId_",
            "appBundleId_",
            "deviceAdid_",
            "appHybrid_",
            "appName_",
            "devicePlatform_",
            "connectivity_",
            "placementContext_",
            "frameHeight_",
            "frameWidth_",
            "deviceScreenHeight_",
            "deviceScreenWidth_",
            "deviceOrientation_",
            "deviceLimitAdTracking_",
            "consentIabtcf_",
            "gdpr_",
            "previousTagSkipped_",
          };
          String info =
              "\u0000\u001f\u0000\u0000\u0001%\u001f\u0001\u0000\u0000\u0001\f\u0002\u0007\u0003"
              + "\u0208\u00042\u0005\u0004\u0006\f\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0007"
              + "\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0007\u0013"
              + "\u0208\u0014\f\u0015\u0004\u0018\f\u001c\u0004\u001d\u0004\u001e\u0004\u001f\u0004"
              + "!\f\"\u0007#\u0208$\u0007%\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Tags$GetWebTagRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Tags$GetWebTagRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Tags$GetWebTagRequest>(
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


  private static final Tags$GetWebTagRequest DEFAULT_INSTANCE;
  static {
    Tags$GetWebTagRequest defaultInstance = new Tags$GetWebTagRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Tags$GetWebTagRequest.class, defaultInstance);
  }

  public static Tags$GetWebTagRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Tags$GetWebTagRequest> PARSER;

  public static com.google.protobuf.Parser<Tags$GetWebTagRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
