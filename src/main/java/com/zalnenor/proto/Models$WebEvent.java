package com.zalnenor.proto;

import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.DevicePlatform;
import com.zalnenor.android.min.ErrorCauseOrBuilder;
import com.zalnenor.android.min.ErrorReason;
import com.zalnenor.android.min.UserGender;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public  final class Models$WebEvent extends
    GeneratedMessageLite<Models$WebEvent,
    Models$WebEvent.WebEventBuilder> implements
    MessageLiteOrBuilder {
  private Models$WebEvent() {
    customParameters_ = MapFieldLite.emptyMapField();
    httpHeaders_ = MapFieldLite.emptyMapField();
    appBundleId_ = "";
    appName_ = "";
    browserFingerprint_ = "";
    clientRequestCycleId_ = "";
    consentIabtcf_ = "";
    customLabel_ = "";
    customRevenueCurrency_ = "";
    customUserId_ = "";
    deviceAdid_ = "";
    errorCauses_ = emptyProtobufList();
    errorMessage_ = "";
    klass_ = "";
    mediaFileType_ = "";
    originalUrl_ = "";
    pageUrl_ = "";
    payload_ = "";
    placementGroupId_ = "";
    placementId_ = "";
    publisherId_ = "";
    rewiredKlass_ = "";
    sdkVersion_ = "";
    sessionId_ = "";
    tagId_ = "";
    tagRequestId_ = "";
    trackerKlass_ = "";
    url_ = "";
  }
  public static final int AD_TYPE_FIELD_NUMBER = 1;
  private int adType_;
  /**
   * @return The enum numeric value on the wire for adType.
   */
  public int getAdTypeValue() {
    return adType_;
  }
  /**
   * @return The adType.
   */
  public AdType2 getAdType() {
    AdType2 result = AdType2.forNumber(adType_);
    return result == null ? AdType2.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for adType to set.
   */
  private void setAdTypeValue(int value) {
      adType_ = value;
  }
  /**
   * @param value The adType to set.
   */
  private void setAdType(AdType2 value) {
    value.getClass();
    adType_ = value.getNumber();
    
  }
  private void clearAdType() {
    
    adType_ = 0;
  }
  public static final int BROWSER_FINGERPRINT_FIELD_NUMBER = 2;
  private String browserFingerprint_;
  /**
   * <code>string browser_fingerprint = 2;</code>
   * @return The browserFingerprint.
   */
  public String getBrowserFingerprint() {
    return browserFingerprint_;
  }
  /**
   * <code>string browser_fingerprint = 2;</code>
   * @return The bytes for browserFingerprint.
   */
  public ByteString
      getBrowserFingerprintBytes() {
    return ByteString.copyFromUtf8(browserFingerprint_);
  }
  /**
   * <code>string browser_fingerprint = 2;</code>
   * @param value The browserFingerprint to set.
   */
  private void setBrowserFingerprint(
      String value) {
    value.getClass();
  
    browserFingerprint_ = value;
  }
  /**
   * <code>string browser_fingerprint = 2;</code>
   */
  private void clearBrowserFingerprint() {
    
    browserFingerprint_ = getDefaultInstance().getBrowserFingerprint();
  }
  /**
   * <code>string browser_fingerprint = 2;</code>
   * @param value The bytes for browserFingerprint to set.
   */
  private void setBrowserFingerprintBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    browserFingerprint_ = valueStr;
    
  }
  public static final int CREATIVE_DURATION_FIELD_NUMBER = 3;
  private int creativeDuration_;
  /**
   * <code>int32 creative_duration = 3;</code>
   * @return The creativeDuration.
   */
  public int getCreativeDuration() {
    return creativeDuration_;
  }
  /**
   * <code>int32 creative_duration = 3;</code>
   * @param value The creativeDuration to set.
   */
  private void setCreativeDuration(int value) {
    
    creativeDuration_ = value;
  }
  /**
   * <code>int32 creative_duration = 3;</code>
   */
  private void clearCreativeDuration() {
    
    creativeDuration_ = 0;
  }
  public static final int CUSTOM_LABEL_FIELD_NUMBER = 4;
  private String customLabel_;
  /**
   * <code>string custom_label = 4;</code>
   * @return The customLabel.
   */
  public String getCustomLabel() {
    return customLabel_;
  }
  /**
   * <code>string custom_label = 4;</code>
   * @return The bytes for customLabel.
   */
  public ByteString
      getCustomLabelBytes() {
    return ByteString.copyFromUtf8(customLabel_);
  }
  /**
   * <code>string custom_label = 4;</code>
   * @param value The customLabel to set.
   */
  private void setCustomLabel(
      String value) {
    value.getClass();
  
    customLabel_ = value;
  }
  /**
   * <code>string custom_label = 4;</code>
   */
  private void clearCustomLabel() {
    
    customLabel_ = getDefaultInstance().getCustomLabel();
  }
  /**
   * <code>string custom_label = 4;</code>
   * @param value The bytes for customLabel to set.
   */
  private void setCustomLabelBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    customLabel_ = valueStr;
    
  }
  public static final int CUSTOM_PARAMETERS_FIELD_NUMBER = 5;
  public static final class CustomParametersDefaultEntryHolder {
    public static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .<String, String>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  private MapFieldLite<
      String, String> customParameters_;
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
  /**
   * <code>map&lt;string, string&gt; custom_parameters = 5;</code>
   */
  public boolean containsCustomParameters(
      String key) {
    key.getClass();
    return internalGetCustomParameters().containsKey(key);
  }
  /**
   * Use {@link #getCustomParametersMap()} instead.
   */
  @Deprecated
  public Map<String, String> getCustomParameters() {
    return getCustomParametersMap();
  }
  /**
   * <code>map&lt;string, string&gt; custom_parameters = 5;</code>
   */
  public Map<String, String> getCustomParametersMap() {
    return Collections.unmodifiableMap(
        internalGetCustomParameters());
  }
  /**
   * <code>map&lt;string, string&gt; custom_parameters = 5;</code>
   */
  public String getCustomParametersOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetCustomParameters();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; custom_parameters = 5;</code>
   */
  public String getCustomParametersOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetCustomParameters();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<String, String>
  getMutableCustomParametersMap() {
    return internalGetMutableCustomParameters();
  }
  public static final int CUSTOM_REVENUE_FIELD_NUMBER = 6;
  private int customRevenue_;
  /**
   * <code>uint32 custom_revenue = 6;</code>
   * @return The customRevenue.
   */
  public int getCustomRevenue() {
    return customRevenue_;
  }
  /**
   * <code>uint32 custom_revenue = 6;</code>
   * @param value The customRevenue to set.
   */
  private void setCustomRevenue(int value) {
    
    customRevenue_ = value;
  }
  /**
   * <code>uint32 custom_revenue = 6;</code>
   */
  private void clearCustomRevenue() {
    
    customRevenue_ = 0;
  }
  public static final int CUSTOM_REVENUE_CURRENCY_FIELD_NUMBER = 7;
  private String customRevenueCurrency_;
  /**
   * <code>string custom_revenue_currency = 7;</code>
   * @return The customRevenueCurrency.
   */
  public String getCustomRevenueCurrency() {
    return customRevenueCurrency_;
  }
  /**
   * <code>string custom_revenue_currency = 7;</code>
   * @return The bytes for customRevenueCurrency.
   */
  public ByteString
      getCustomRevenueCurrencyBytes() {
    return ByteString.copyFromUtf8(customRevenueCurrency_);
  }
  /**
   * <code>string custom_revenue_currency = 7;</code>
   * @param value The customRevenueCurrency to set.
   */
  private void setCustomRevenueCurrency(
      String value) {
    value.getClass();
  
    customRevenueCurrency_ = value;
  }
  /**
   * <code>string custom_revenue_currency = 7;</code>
   */
  private void clearCustomRevenueCurrency() {
    
    customRevenueCurrency_ = getDefaultInstance().getCustomRevenueCurrency();
  }
  /**
   * <code>string custom_revenue_currency = 7;</code>
   * @param value The bytes for customRevenueCurrency to set.
   */
  private void setCustomRevenueCurrencyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    customRevenueCurrency_ = valueStr;
    
  }
  public static final int CUSTOM_USER_AGE_FIELD_NUMBER = 8;
  private int customUserAge_;
  /**
   * <code>int32 custom_user_age = 8;</code>
   * @return The customUserAge.
   */
  public int getCustomUserAge() {
    return customUserAge_;
  }
  /**
   * <code>int32 custom_user_age = 8;</code>
   * @param value The customUserAge to set.
   */
  private void setCustomUserAge(int value) {
    
    customUserAge_ = value;
  }
  /**
   * <code>int32 custom_user_age = 8;</code>
   */
  private void clearCustomUserAge() {
    
    customUserAge_ = 0;
  }
  public static final int CUSTOM_USER_GENDER_FIELD_NUMBER = 9;
  private int customUserGender_;
  /**
   * @return The enum numeric value on the wire for customUserGender.
   */
  public int getCustomUserGenderValue() {
    return customUserGender_;
  }
  /**
   * @return The customUserGender.
   */
  public UserGender getCustomUserGender() {
    UserGender result;
    // maps the wire number to its constant; unknown numbers give UNRECOGNIZED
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
  /**
   * @param value The enum numeric value on the wire for customUserGender to set.
   */
  private void setCustomUserGenderValue(int value) {
      customUserGender_ = value;
  }
  /**
   * @param value The customUserGender to set.
   */
  private void setCustomUserGender(UserGender value) {
    value.getClass();
    customUserGender_ = value.getNumber();
    
  }
  private void clearCustomUserGender() {
    
    customUserGender_ = 0;
  }
  public static final int CUSTOM_USER_ID_FIELD_NUMBER = 10;
  private String customUserId_;
  /**
   * <code>string custom_user_id = 10;</code>
   * @return The customUserId.
   */
  public String getCustomUserId() {
    return customUserId_;
  }
  /**
   * <code>string custom_user_id = 10;</code>
   * @return The bytes for customUserId.
   */
  public ByteString
      getCustomUserIdBytes() {
    return ByteString.copyFromUtf8(customUserId_);
  }
  /**
   * <code>string custom_user_id = 10;</code>
   * @param value The customUserId to set.
   */
  private void setCustomUserId(
      String value) {
    value.getClass();
  
    customUserId_ = value;
  }
  /**
   * <code>string custom_user_id = 10;</code>
   */
  private void clearCustomUserId() {
    
    customUserId_ = getDefaultInstance().getCustomUserId();
  }
  /**
   * <code>string custom_user_id = 10;</code>
   * @param value The bytes for customUserId to set.
   */
  private void setCustomUserIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    customUserId_ = valueStr;
    
  }
  public static final int ERROR_MESSAGE_FIELD_NUMBER = 11;
  private String errorMessage_;
  /**
   * <code>string error_message = 11;</code>
   * @return The errorMessage.
   */
  public String getErrorMessage() {
    return errorMessage_;
  }
  /**
   * <code>string error_message = 11;</code>
   * @return The bytes for errorMessage.
   */
  public ByteString
      getErrorMessageBytes() {
    return ByteString.copyFromUtf8(errorMessage_);
  }
  /**
   * <code>string error_message = 11;</code>
   * @param value The errorMessage to set.
   */
  private void setErrorMessage(
      String value) {
    value.getClass();
  
    errorMessage_ = value;
  }
  /**
   * <code>string error_message = 11;</code>
   */
  private void clearErrorMessage() {
    
    errorMessage_ = getDefaultInstance().getErrorMessage();
  }
  /**
   * <code>string error_message = 11;</code>
   * @param value The bytes for errorMessage to set.
   */
  private void setErrorMessageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    errorMessage_ = valueStr;
    
  }
  public static final int ERROR_REASON_FIELD_NUMBER = 12;
  private int errorReason_;
  /**
   * @return The enum numeric value on the wire for errorReason.
   */
  public int getErrorReasonValue() {
    return errorReason_;
  }
  /**
   * @return The errorReason.
   */
  public ErrorReason getErrorReason() {
    ErrorReason result = ErrorReason.forNumber(errorReason_);
    return result == null ? ErrorReason.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for errorReason to set.
   */
  private void setErrorReasonValue(int value) {
      errorReason_ = value;
  }
  /**
   * @param value The errorReason to set.
   */
  private void setErrorReason(ErrorReason value) {
    value.getClass();
    errorReason_ = value.getNumber();
    
  }
  private void clearErrorReason() {
    
    errorReason_ = 0;
  }
  public static final int KLASS_FIELD_NUMBER = 13;
  private String klass_;
  /**
   * <code>string klass = 13;</code>
   * @return The klass.
   */
  public String getKlass() {
    return klass_;
  }
  /**
   * <code>string klass = 13;</code>
   * @return The bytes for klass.
   */
  public ByteString
      getKlassBytes() {
    return ByteString.copyFromUtf8(klass_);
  }
  /**
   * <code>string klass = 13;</code>
   * @param value The klass to set.
   */
  private void setKlass(
      String value) {
    value.getClass();
  
    klass_ = value;
  }
  /**
   * <code>string klass = 13;</code>
   */
  private void clearKlass() {
    
    klass_ = getDefaultInstance().getKlass();
  }
  /**
   * <code>string klass = 13;</code>
   * @param value The bytes for klass to set.
   */
  private void setKlassBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    klass_ = valueStr;
    
  }
  public static final int MEDIA_FILE_TYPE_FIELD_NUMBER = 14;
  private String mediaFileType_;
  /**
   * <code>string media_file_type = 14;</code>
   * @return The mediaFileType.
   */
  public String getMediaFileType() {
    return mediaFileType_;
  }
  /**
   * <code>string media_file_type = 14;</code>
   * @return The bytes for mediaFileType.
   */
  public ByteString
      getMediaFileTypeBytes() {
    return ByteString.copyFromUtf8(mediaFileType_);
  }
  /**
   * <code>string media_file_type = 14;</code>
   * @param value The mediaFileType to set.
   */
  private void setMediaFileType(
      String value) {
    value.getClass();
  
    mediaFileType_ = value;
  }
  /**
   * <code>string media_file_type = 14;</code>
   */
  private void clearMediaFileType() {
    
    mediaFileType_ = getDefaultInstance().getMediaFileType();
  }
  /**
   * <code>string media_file_type = 14;</code>
   * @param value The bytes for mediaFileType to set.
   */
  private void setMediaFileTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    mediaFileType_ = valueStr;
    
  }
  public static final int PAGE_URL_FIELD_NUMBER = 15;
  private String pageUrl_;
  /**
   * <code>string page_url = 15;</code>
   * @return The pageUrl.
   */
  public String getPageUrl() {
    return pageUrl_;
  }
  /**
   * <code>string page_url = 15;</code>
   * @return The bytes for pageUrl.
   */
  public ByteString
      getPageUrlBytes() {
    return ByteString.copyFromUtf8(pageUrl_);
  }
  /**
   * <code>string page_url = 15;</code>
   * @param value The pageUrl to set.
   */
  private void setPageUrl(
      String value) {
    value.getClass();
  
    pageUrl_ = value;
  }
  /**
   * <code>string page_url = 15;</code>
   */
  private void clearPageUrl() {
    
    pageUrl_ = getDefaultInstance().getPageUrl();
  }
  /**
   * <code>string page_url = 15;</code>
   * @param value The bytes for pageUrl to set.
   */
  private void setPageUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    pageUrl_ = valueStr;
    
  }
  public static final int PLACEMENT_ID_FIELD_NUMBER = 16;
  private String placementId_;
  /**
   * <code>string placement_id = 16;</code>
   * @return The placementId.
   */
  public String getPlacementId() {
    return placementId_;
  }
  /**
   * <code>string placement_id = 16;</code>
   * @return The bytes for placementId.
   */
  public ByteString
      getPlacementIdBytes() {
    return ByteString.copyFromUtf8(placementId_);
  }
  /**
   * <code>string placement_id = 16;</code>
   * @param value The placementId to set.
   */
  private void setPlacementId(
      String value) {
    value.getClass();
  
    placementId_ = value;
  }
  /**
   * <code>string placement_id = 16;</code>
   */
  private void clearPlacementId() {
    
    placementId_ = getDefaultInstance().getPlacementId();
  }
  /**
   * <code>string placement_id = 16;</code>
   * @param value The bytes for placementId to set.
   */
  private void setPlacementIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    placementId_ = valueStr;
    
  }
  public static final int PUBLISHER_ID_FIELD_NUMBER = 17;
  private String publisherId_;
  /**
   * <code>string publisher_id = 17;</code>
   * @return The publisherId.
   */
  public String getPublisherId() {
    return publisherId_;
  }
  /**
   * <code>string publisher_id = 17;</code>
   * @return The bytes for publisherId.
   */
  public ByteString
      getPublisherIdBytes() {
    return ByteString.copyFromUtf8(publisherId_);
  }
  /**
   * <code>string publisher_id = 17;</code>
   * @param value The publisherId to set.
   */
  private void setPublisherId(
      String value) {
    value.getClass();
  
    publisherId_ = value;
  }
  /**
   * <code>string publisher_id = 17;</code>
   */
  private void clearPublisherId() {
    
    publisherId_ = getDefaultInstance().getPublisherId();
  }
  /**
   * <code>string publisher_id = 17;</code>
   * @param value The bytes for publisherId to set.
   */
  private void setPublisherIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    publisherId_ = valueStr;
    
  }
  public static final int REWIRED_KLASS_FIELD_NUMBER = 18;
  private String rewiredKlass_;
  /**
   * <code>string rewired_klass = 18;</code>
   * @return The rewiredKlass.
   */
  public String getRewiredKlass() {
    return rewiredKlass_;
  }
  /**
   * <code>string rewired_klass = 18;</code>
   * @return The bytes for rewiredKlass.
   */
  public ByteString
      getRewiredKlassBytes() {
    return ByteString.copyFromUtf8(rewiredKlass_);
  }
  /**
   * <code>string rewired_klass = 18;</code>
   * @param value The rewiredKlass to set.
   */
  private void setRewiredKlass(
      String value) {
    value.getClass();
  
    rewiredKlass_ = value;
  }
  /**
   * <code>string rewired_klass = 18;</code>
   */
  private void clearRewiredKlass() {
    
    rewiredKlass_ = getDefaultInstance().getRewiredKlass();
  }
  /**
   * <code>string rewired_klass = 18;</code>
   * @param value The bytes for rewiredKlass to set.
   */
  private void setRewiredKlassBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    rewiredKlass_ = valueStr;
    
  }
  public static final int SDK_VERSION_FIELD_NUMBER = 19;
  private String sdkVersion_;
  /**
   * <code>string sdk_version = 19;</code>
   * @return The sdkVersion.
   */
  public String getSdkVersion() {
    return sdkVersion_;
  }
  /**
   * <code>string sdk_version = 19;</code>
   * @return The bytes for sdkVersion.
   */
  public ByteString
      getSdkVersionBytes() {
    return ByteString.copyFromUtf8(sdkVersion_);
  }
  /**
   * <code>string sdk_version = 19;</code>
   * @param value The sdkVersion to set.
   */
  private void setSdkVersion(
      String value) {
    value.getClass();
  
    sdkVersion_ = value;
  }
  /**
   * <code>string sdk_version = 19;</code>
   */
  private void clearSdkVersion() {
    
    sdkVersion_ = getDefaultInstance().getSdkVersion();
  }
  /**
   * <code>string sdk_version = 19;</code>
   * @param value The bytes for sdkVersion to set.
   */
  private void setSdkVersionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    sdkVersion_ = valueStr;
    
  }
  public static final int TAG_ID_FIELD_NUMBER = 20;
  private String tagId_;
  /**
   * <code>string tag_id = 20;</code>
   * @return The tagId.
   */
  public String getTagId() {
    return tagId_;
  }
  /**
   * <code>string tag_id = 20;</code>
   * @return The bytes for tagId.
   */
  public ByteString
      getTagIdBytes() {
    return ByteString.copyFromUtf8(tagId_);
  }
  /**
   * <code>string tag_id = 20;</code>
   * @param value The tagId to set.
   */
  private void setTagId(
      String value) {
    value.getClass();
  
    tagId_ = value;
  }
  /**
   * <code>string tag_id = 20;</code>
   */
  private void clearTagId() {
    
    tagId_ = getDefaultInstance().getTagId();
  }
  /**
   * <code>string tag_id = 20;</code>
   * @param value The bytes for tagId to set.
   */
  private void setTagIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    tagId_ = valueStr;
    
  }
  public static final int TAG_REQUEST_ID_FIELD_NUMBER = 21;
  private String tagRequestId_;
  /**
   * <code>string tag_request_id = 21;</code>
   * @return The tagRequestId.
   */
  public String getTagRequestId() {
    return tagRequestId_;
  }
  /**
   * <code>string tag_request_id = 21;</code>
   * @return The bytes for tagRequestId.
   */
  public ByteString
      getTagRequestIdBytes() {
    return ByteString.copyFromUtf8(tagRequestId_);
  }
  /**
   * <code>string tag_request_id = 21;</code>
   * @param value The tagRequestId to set.
   */
  private void setTagRequestId(
      String value) {
    value.getClass();
  
    tagRequestId_ = value;
  }
  /**
   * <code>string tag_request_id = 21;</code>
   */
  private void clearTagRequestId() {
    
    tagRequestId_ = getDefaultInstance().getTagRequestId();
  }
  /**
   * <code>string tag_request_id = 21;</code>
   * @param value The bytes for tagRequestId to set.
   */
  private void setTagRequestIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    tagRequestId_ = valueStr;
    
  }
  public static final int VISIBLE_FIELD_NUMBER = 22;
  private boolean visible_;
  /**
   * <code>bool visible = 22;</code>
   * @return The visible.
   */
  public boolean getVisible() {
    return visible_;
  }
  /**
   * <code>bool visible = 22;</code>
   * @param value The visible to set.
   */
  private void setVisible(boolean value) {
    
    visible_ = value;
  }
  /**
   * <code>bool visible = 22;</code>
   */
  private void clearVisible() {
    
    visible_ = false;
  }
  public static final int OFFSET_FIELD_NUMBER = 24;
  private int offset_;
  /**
   * <code>int32 offset = 24;</code>
   * @return The offset.
   */
  public int getOffset() {
    return offset_;
  }
  /**
   * <code>int32 offset = 24;</code>
   * @param value The offset to set.
   */
  private void setOffset(int value) {
    
    offset_ = value;
  }
  /**
   * <code>int32 offset = 24;</code>
   */
  private void clearOffset() {
    
    offset_ = 0;
  }
  public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 25;
  private String clientRequestCycleId_;
  /**
   * <code>string client_request_cycle_id = 25;</code>
   * @return The clientRequestCycleId.
   */
  public String getClientRequestCycleId() {
    return clientRequestCycleId_;
  }
  /**
   * <code>string client_request_cycle_id = 25;</code>
   * @return The bytes for clientRequestCycleId.
   */
  public ByteString
      getClientRequestCycleIdBytes() {
    return ByteString.copyFromUtf8(clientRequestCycleId_);
  }
  /**
   * <code>string client_request_cycle_id = 25;</code>
   * @param value The clientRequestCycleId to set.
   */
  private void setClientRequestCycleId(
      String value) {
    value.getClass();
  
    clientRequestCycleId_ = value;
  }
  /**
   * <code>string client_request_cycle_id = 25;</code>
   */
  private void clearClientRequestCycleId() {
    
    clientRequestCycleId_ = getDefaultInstance().getClientRequestCycleId();
  }
  /**
   * <code>string client_request_cycle_id = 25;</code>
   * @param value The bytes for clientRequestCycleId to set.
   */
  private void setClientRequestCycleIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    clientRequestCycleId_ = valueStr;
    
  }
  public static final int SESSION_ID_FIELD_NUMBER = 26;
  private String sessionId_;
  /**
   * <code>string session_id = 26;</code>
   * @return The sessionId.
   */
  public String getSessionId() {
    return sessionId_;
  }
  /**
   * <code>string session_id = 26;</code>
   * @return The bytes for sessionId.
   */
  public ByteString
      getSessionIdBytes() {
    return ByteString.copyFromUtf8(sessionId_);
  }
  /**
   * <code>string session_id = 26;</code>
   * @param value The sessionId to set.
   */
  private void setSessionId(
      String value) {
    value.getClass();
  
    sessionId_ = value;
  }
  /**
   * <code>string session_id = 26;</code>
   */
  private void clearSessionId() {
    
    sessionId_ = getDefaultInstance().getSessionId();
  }
  /**
   * <code>string session_id = 26;</code>
   * @param value The bytes for sessionId to set.
   */
  private void setSessionIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    sessionId_ = valueStr;
    
  }
  public static final int APP_BUNDLE_ID_FIELD_NUMBER = 27;
  private String appBundleId_;
  /**
   * <code>string app_bundle_id = 27;</code>
   * @return The appBundleId.
   */
  public String getAppBundleId() {
    return appBundleId_;
  }
  /**
   * <code>string app_bundle_id = 27;</code>
   * @return The bytes for appBundleId.
   */
  public ByteString
      getAppBundleIdBytes() {
    return ByteString.copyFromUtf8(appBundleId_);
  }
  /**
   * <code>string app_bundle_id = 27;</code>
   * @param value The appBundleId to set.
   */
  private void setAppBundleId(
      String value) {
    value.getClass();
  
    appBundleId_ = value;
  }
  /**
   * <code>string app_bundle_id = 27;</code>
   */
  private void clearAppBundleId() {
    
    appBundleId_ = getDefaultInstance().getAppBundleId();
  }
  /**
   * <code>string app_bundle_id = 27;</code>
   * @param value The bytes for appBundleId to set.
   */
  private void setAppBundleIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    appBundleId_ = valueStr;
    
  }
  public static final int DEVICE_ADID_FIELD_NUMBER = 28;
  private String deviceAdid_;
  /**
   * <code>string device_adid = 28;</code>
   * @return The deviceAdid.
   */
  public String getDeviceAdid() {
    return deviceAdid_;
  }
  /**
   * <code>string device_adid = 28;</code>
   * @return The bytes for deviceAdid.
   */
  public ByteString
      getDeviceAdidBytes() {
    return ByteString.copyFromUtf8(deviceAdid_);
  }
  /**
   * <code>string device_adid = 28;</code>
   * @param value The deviceAdid to set.
   */
  private void setDeviceAdid(
      String value) {
    value.getClass();
  
    deviceAdid_ = value;
  }
  /**
   * <code>string device_adid = 28;</code>
   */
  private void clearDeviceAdid() {
    
    deviceAdid_ = getDefaultInstance().getDeviceAdid();
  }
  /**
   * <code>string device_adid = 28;</code>
   * @param value The bytes for deviceAdid to set.
   */
  private void setDeviceAdidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    deviceAdid_ = valueStr;
    
  }
  public static final int APP_HYBRID_FIELD_NUMBER = 29;
  private boolean appHybrid_;
  /**
   * <code>bool app_hybrid = 29;</code>
   * @return The appHybrid.
   */
  public boolean getAppHybrid() {
    return appHybrid_;
  }
  /**
   * <code>bool app_hybrid = 29;</code>
   * @param value The appHybrid to set.
   */
  private void setAppHybrid(boolean value) {
    
    appHybrid_ = value;
  }
  /**
   * <code>bool app_hybrid = 29;</code>
   */
  private void clearAppHybrid() {
    
    appHybrid_ = false;
  }
  public static final int APP_NAME_FIELD_NUMBER = 30;
  private String appName_;
  /**
   * <code>string app_name = 30;</code>
   * @return The appName.
   */
  public String getAppName() {
    return appName_;
  }
  /**
   * <code>string app_name = 30;</code>
   * @return The bytes for appName.
   */
  public ByteString
      getAppNameBytes() {
    return ByteString.copyFromUtf8(appName_);
  }
  /**
   * <code>string app_name = 30;</code>
   * @param value The appName to set.
   */
  private void setAppName(
      String value) {
    value.getClass();
  
    appName_ = value;
  }
  /**
   * <code>string app_name = 30;</code>
   */
  private void clearAppName() {
    
    appName_ = getDefaultInstance().getAppName();
  }
  /**
   * <code>string app_name = 30;</code>
   * @param value The bytes for appName to set.
   */
  private void setAppNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    appName_ = valueStr;
    
  }
  public static final int DEVICE_PLATFORM_FIELD_NUMBER = 31;
  private int devicePlatform_;
  /**
   * @return The enum numeric value on the wire for devicePlatform.
   */
  public int getDevicePlatformValue() {
    return devicePlatform_;
  }
  /**
   * @return The devicePlatform.
   */
  public DevicePlatform getDevicePlatform() {
    DevicePlatform result = DevicePlatform.forNumber(devicePlatform_);
    return result == null ? DevicePlatform.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for devicePlatform to set.
   */
  private void setDevicePlatformValue(int value) {
      devicePlatform_ = value;
  }
  /**
   * @param value The devicePlatform to set.
   */
  private void setDevicePlatform(DevicePlatform value) {
    value.getClass();
    devicePlatform_ = value.getNumber();
    
  }
  private void clearDevicePlatform() {
    
    devicePlatform_ = 0;
  }
  public static final int CONNECTIVITY_FIELD_NUMBER = 32;
  private int connectivity_;
  /**
   * <code>int32 connectivity = 32;</code>
   * @return The connectivity.
   */
  public int getConnectivity() {
    return connectivity_;
  }
  /**
   * <code>int32 connectivity = 32;</code>
   * @param value The connectivity to set.
   */
  private void setConnectivity(int value) {
    
    connectivity_ = value;
  }
  /**
   * <code>int32 connectivity = 32;</code>
   */
  private void clearConnectivity() {
    
    connectivity_ = 0;
  }
  public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 33;
  private String placementGroupId_;
  /**
   * <code>string placement_group_id = 33;</code>
   * @return The placementGroupId.
   */
  public String getPlacementGroupId() {
    return placementGroupId_;
  }
  /**
   * <code>string placement_group_id = 33;</code>
   * @return The bytes for placementGroupId.
   */
  public ByteString
      getPlacementGroupIdBytes() {
    return ByteString.copyFromUtf8(placementGroupId_);
  }
  /**
   * <code>string placement_group_id = 33;</code>
   * @param value The placementGroupId to set.
   */
  private void setPlacementGroupId(
      String value) {
    value.getClass();
  
    placementGroupId_ = value;
  }
  /**
   * <code>string placement_group_id = 33;</code>
   */
  private void clearPlacementGroupId() {
    
    placementGroupId_ = getDefaultInstance().getPlacementGroupId();
  }
  /**
   * <code>string placement_group_id = 33;</code>
   * @param value The bytes for placementGroupId to set.
   */
  private void setPlacementGroupIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    placementGroupId_ = valueStr;
    
  }
  public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 34;
  private long clientCreatedAt_;
  /**
   * <code>int64 client_created_at = 34;</code>
   * @return The clientCreatedAt.
   */
  public long getClientCreatedAt() {
    return clientCreatedAt_;
  }
  /**
   * <code>int64 client_created_at = 34;</code>
   * @param value The clientCreatedAt to set.
   */
  private void setClientCreatedAt(long value) {
    
    clientCreatedAt_ = value;
  }
  /**
   * <code>int64 client_created_at = 34;</code>
   */
  private void clearClientCreatedAt() {
    
    clientCreatedAt_ = 0L;
  }
  public static final int HTTP_HEADERS_FIELD_NUMBER = 35;
  public static final class HttpHeadersDefaultEntryHolder {
    public static final MapEntryLite<
        String, Models$HttpHeadersValue> defaultEntry =
            MapEntryLite
            .<String, Models$HttpHeadersValue>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                Models$HttpHeadersValue.getDefaultInstance());
  }
  private MapFieldLite<
      String, Models$HttpHeadersValue> httpHeaders_;
  private MapFieldLite<String, Models$HttpHeadersValue>
  internalGetHttpHeaders() {
    return httpHeaders_;
  }
  private MapFieldLite<String, Models$HttpHeadersValue>
  internalGetMutableHttpHeaders() {
    if (!httpHeaders_.isMutable()) {
      httpHeaders_ = httpHeaders_.mutableCopy();
    }
    return httpHeaders_;
  }
  public int getHttpHeadersCount() {
    return internalGetHttpHeaders().size();
  }
  public boolean containsHttpHeaders(
      String key) {
    key.getClass();
    return internalGetHttpHeaders().containsKey(key);
  }
  /**
   * Use {@link #getHttpHeadersMap()} instead.
   */
  @Deprecated
  public Map<String, Models$HttpHeadersValue> getHttpHeaders() {
    return getHttpHeadersMap();
  }
  public Map<String, Models$HttpHeadersValue> getHttpHeadersMap() {
    return Collections.unmodifiableMap(
        internalGetHttpHeaders());
  }
  public Models$HttpHeadersValue getHttpHeadersOrDefault(
      String key,
      Models$HttpHeadersValue defaultValue) {
    key.getClass();
    MapFieldLite<String, Models$HttpHeadersValue> map =
        internalGetHttpHeaders();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  public Models$HttpHeadersValue getHttpHeadersOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, Models$HttpHeadersValue> map =
        internalGetHttpHeaders();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<String, Models$HttpHeadersValue>
  getMutableHttpHeadersMap() {
    return internalGetMutableHttpHeaders();
  }
  public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 36;
  private int httpStatusCode_;
  /**
   * <code>int32 http_status_code = 36;</code>
   * @return The httpStatusCode.
   */
  public int getHttpStatusCode() {
    return httpStatusCode_;
  }
  /**
   * <code>int32 http_status_code = 36;</code>
   * @param value The httpStatusCode to set.
   */
  private void setHttpStatusCode(int value) {
    
    httpStatusCode_ = value;
  }
  /**
   * <code>int32 http_status_code = 36;</code>
   */
  private void clearHttpStatusCode() {
    
    httpStatusCode_ = 0;
  }
  public static final int ORIGINAL_URL_FIELD_NUMBER = 37;
  private String originalUrl_;
  /**
   * <code>string original_url = 37;</code>
   * @return The originalUrl.
   */
  public String getOriginalUrl() {
    return originalUrl_;
  }
  /**
   * <code>string original_url = 37;</code>
   * @return The bytes for originalUrl.
   */
  public ByteString
      getOriginalUrlBytes() {
    return ByteString.copyFromUtf8(originalUrl_);
  }
  /**
   * <code>string original_url = 37;</code>
   * @param value The originalUrl to set.
   */
  private void setOriginalUrl(
      String value) {
    value.getClass();
  
    originalUrl_ = value;
  }
  /**
   * <code>string original_url = 37;</code>
   */
  private void clearOriginalUrl() {
    
    originalUrl_ = getDefaultInstance().getOriginalUrl();
  }
  /**
   * <code>string original_url = 37;</code>
   * @param value The bytes for originalUrl to set.
   */
  private void setOriginalUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    originalUrl_ = valueStr;
    
  }
  public static final int PAYLOAD_FIELD_NUMBER = 38;
  private String payload_;
  /**
   * <code>string payload = 38;</code>
   * @return The payload.
   */
  public String getPayload() {
    return payload_;
  }
  /**
   * <code>string payload = 38;</code>
   * @return The bytes for payload.
   */
  public ByteString
      getPayloadBytes() {
    return ByteString.copyFromUtf8(payload_);
  }
  /**
   * <code>string payload = 38;</code>
   * @param value The payload to set.
   */
  private void setPayload(
      String value) {
    value.getClass();
  
    payload_ = value;
  }
  /**
   * <code>string payload = 38;</code>
   */
  private void clearPayload() {
    
    payload_ = getDefaultInstance().getPayload();
  }
  /**
   * <code>string payload = 38;</code>
   * @param value The bytes for payload to set.
   */
  private void setPayloadBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    payload_ = valueStr;
    
  }
  public static final int URL_FIELD_NUMBER = 39;
  private String url_;
  /**
   * <code>string url = 39;</code>
   * @return The url.
   */
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 39;</code>
   * @return The bytes for url.
   */
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 39;</code>
   * @param value The url to set.
   */
  private void setUrl(
      String value) {
    value.getClass();
  
    url_ = value;
  }
  /**
   * <code>string url = 39;</code>
   */
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 39;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    url_ = valueStr;
    
  }
  public static final int TRACKER_KLASS_FIELD_NUMBER = 40;
  private String trackerKlass_;
  /**
   * <code>string tracker_klass = 40;</code>
   * @return The trackerKlass.
   */
  public String getTrackerKlass() {
    return trackerKlass_;
  }
  /**
   * <code>string tracker_klass = 40;</code>
   * @return The bytes for trackerKlass.
   */
  public ByteString
      getTrackerKlassBytes() {
    return ByteString.copyFromUtf8(trackerKlass_);
  }
  /**
   * <code>string tracker_klass = 40;</code>
   * @param value The trackerKlass to set.
   */
  private void setTrackerKlass(
      String value) {
    value.getClass();
  
    trackerKlass_ = value;
  }
  /**
   * <code>string tracker_klass = 40;</code>
   */
  private void clearTrackerKlass() {
    
    trackerKlass_ = getDefaultInstance().getTrackerKlass();
  }
  /**
   * <code>string tracker_klass = 40;</code>
   * @param value The bytes for trackerKlass to set.
   */
  private void setTrackerKlassBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    trackerKlass_ = valueStr;
    
  }
  public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 41;
  private boolean reportingShouldSample_;
  /**
   * <code>bool reporting_should_sample = 41;</code>
   * @return The reportingShouldSample.
   */
  public boolean getReportingShouldSample() {
    return reportingShouldSample_;
  }
  /**
   * <code>bool reporting_should_sample = 41;</code>
   * @param value The reportingShouldSample to set.
   */
  private void setReportingShouldSample(boolean value) {
    
    reportingShouldSample_ = value;
  }
  /**
   * <code>bool reporting_should_sample = 41;</code>
   */
  private void clearReportingShouldSample() {
    
    reportingShouldSample_ = false;
  }
  public static final int ERROR_CAUSES_FIELD_NUMBER = 42;
  private Internal.ProtobufList<Models$ErrorCause> errorCauses_;
  public List<Models$ErrorCause> getErrorCausesList() {
    return errorCauses_;
  }
  public List<? extends ErrorCauseOrBuilder>
      getErrorCausesOrBuilderList() {
    return errorCauses_;
  }
  public int getErrorCausesCount() {
    return errorCauses_.size();
  }
  public Models$ErrorCause getErrorCauses(int index) {
    return errorCauses_.get(index);
  }
  public ErrorCauseOrBuilder getErrorCausesOrBuilder(
      int index) {
    return errorCauses_.get(index);
  }
  private void ensureErrorCausesIsMutable() {
    if (!errorCauses_.isModifiable()) {
      errorCauses_ =
          GeneratedMessageLite.mutableCopy(errorCauses_);
     }
  }
  private void setErrorCauses(
      int index, Models$ErrorCause value) {
    value.getClass();
  ensureErrorCausesIsMutable();
    errorCauses_.set(index, value);
  }
  private void setErrorCauses(
      int index, Models$ErrorCause.Builder builderForValue) {
    ensureErrorCausesIsMutable();
    errorCauses_.set(index, builderForValue.build());
  }
  private void addErrorCauses(Models$ErrorCause value) {
    value.getClass();
  ensureErrorCausesIsMutable();
    errorCauses_.add(value);
  }
  private void addErrorCauses(
      int index, Models$ErrorCause value) {
    value.getClass();
  ensureErrorCausesIsMutable();
    errorCauses_.add(index, value);
  }
  private void addErrorCauses(
      Models$ErrorCause.Builder builderForValue) {
    ensureErrorCausesIsMutable();
    errorCauses_.add(builderForValue.build());
  }
  private void addErrorCauses(
      int index, Models$ErrorCause.Builder builderForValue) {
    ensureErrorCausesIsMutable();
    errorCauses_.add(index, builderForValue.build());
  }
  private void addAllErrorCauses(
      Iterable<? extends Models$ErrorCause> values) {
    ensureErrorCausesIsMutable();
    AbstractMessageLite.addAll(
        values, errorCauses_);
  }
  private void clearErrorCauses() {
    errorCauses_ = emptyProtobufList();
  }
  private void removeErrorCauses(int index) {
    ensureErrorCausesIsMutable();
    errorCauses_.remove(index);
  }

  public static final int CONSENT_IABTCF_FIELD_NUMBER = 43;
  private String consentIabtcf_;
  /**
   * <code>string consent_iabtcf = 43;</code>
   * @return The consentIabtcf.
   */
  public String getConsentIabtcf() {
    return consentIabtcf_;
  }
  /**
   * <code>string consent_iabtcf = 43;</code>
   * @return The bytes for consentIabtcf.
   */
  public ByteString
      getConsentIabtcfBytes() {
    return ByteString.copyFromUtf8(consentIabtcf_);
  }
  /**
   * <code>string consent_iabtcf = 43;</code>
   * @param value The consentIabtcf to set.
   */
  private void setConsentIabtcf(
      String value) {
    value.getClass();
  
    consentIabtcf_ = value;
  }
  /**
   * <code>string consent_iabtcf = 43;</code>
   */
  private void clearConsentIabtcf() {
    
    consentIabtcf_ = getDefaultInstance().getConsentIabtcf();
  }
  /**
   * <code>string consent_iabtcf = 43;</code>
   * @param value The bytes for consentIabtcf to set.
   */
  private void setConsentIabtcfBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    String valueStr = value.toStringUtf8();
    consentIabtcf_ = valueStr;
    
  }

  public static final int GDPR_FIELD_NUMBER = 44;
  private boolean gdpr_;
  /**
   * <code>bool gdpr = 44;</code>
   * @return The gdpr.
   */
  public boolean getGdpr() {
    return gdpr_;
  }
  /**
   * <code>bool gdpr = 44;</code>
   * @param value The gdpr to set.
   */
  private void setGdpr(boolean value) {
    
    gdpr_ = value;
  }
  /**
   * <code>bool gdpr = 44;</code>
   */
  private void clearGdpr() {
    
    gdpr_ = false;
  }

  public static Models$WebEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Models$WebEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$WebEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Models$WebEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$WebEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Models$WebEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Models$WebEvent parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Models$WebEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Models$WebEvent parseDelimitedFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$WebEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Models$WebEvent parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Models$WebEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WebEventBuilder newBuilder() {
    return (WebEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static WebEventBuilder newBuilder(Models$WebEvent prototype) {
    return (WebEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class WebEventBuilder extends
      GeneratedMessageLite.Builder<
        Models$WebEvent, WebEventBuilder> implements
      MessageLiteOrBuilder {
    public WebEventBuilder() {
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
        return new Models$WebEvent();
      }
      case NEW_BUILDER: {
        return new WebEventBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "adType_",
            "browserFingerprint_",
            "creativeDuration_",
            "customLabel_",
            "customParameters_",
            CustomParametersDefaultEntryHolder.defaultEntry,
            "customRevenue_",
            "customRevenueCurrency_",
            "customUserAge_",
            "customUserGender_",
            "customUserId_",
            "errorMessage_",
            "errorReason_",
            "klass_",
            "mediaFileType_",
            "pageUrl_",
            "placementId_",
            "publisherId_",
            "rewiredKlass_",
            "sdkVersion_",
            "tagId_",
            "tagRequestId_",
            "visible_",
            "offset_",
            "clientRequestCycleId_",
            "sessionId_",
            "appBundleId_",
            "deviceAdid_",
            "appHybrid_",
            "appName_",
            "devicePlatform_",
            "connectivity_",
            "placementGroupId_",
            "clientCreatedAt_",
            "httpHeaders_",
            HttpHeadersDefaultEntryHolder.defaultEntry,
            "httpStatusCode_",
            "originalUrl_",
            "payload_",
            "url_",
            "trackerKlass_",
            "reportingShouldSample_",
            "errorCauses_",
            Models$ErrorCause.class,
            "consentIabtcf_",
            "gdpr_"
          };
          // encoded schema: field numbers and wire types, in the order of the objects above
          String info =
              "\u0000+\u0000\u0000\u0001,+\u0002\u0001\u0000\u0001\f" +
              "\u0002\u0208\u0003\u0004\u0004\u0208\u00052\u0006\u000b\u0007\u0208\b\u0004" +
              "\t\f\n\u0208\u000b\u0208\f\f\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208" +
              "\u0011\u0208\u0012\u0208\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0007\u0018" +
              "\u0004\u0019\u0208\u001a\u0208\u001b\u0208\u001c\u0208\u001d\u0007\u001e\u0208" +
              "\u001f\f \u0004!\u0208\"\u0002#2$\u0004%\u0208&\u0208\'\u0208" +
              "(\u0208)\u0007*\u001b+\u0208,\u0007";

          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Models$WebEvent> parser = PARSER;
        if (parser == null) {
          synchronized (Models$WebEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Models$WebEvent>(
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


  private static final Models$WebEvent DEFAULT_INSTANCE;
  static {
    Models$WebEvent defaultInstance = new Models$WebEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Models$WebEvent.class, defaultInstance);
  }

  public static Models$WebEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Models$WebEvent> PARSER;

  public static Parser<Models$WebEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
