package com.zalnenor.proto;

import com.zalnenor.android.min.DeviceFormat;
import com.zalnenor.android.min.DevicePlatform;
import com.zalnenor.android.min.UserGender;
import com.zalnenor.android.min.VerificationService;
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

public final class Sessions$CreateNativeSessionRequest extends GeneratedMessageLite<Sessions$CreateNativeSessionRequest, Sessions$CreateNativeSessionRequest.RequestBuilder> implements MessageLiteOrBuilder {
    public static final int APP_BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int APP_NAME_FIELD_NUMBER = 2;
    public static final int APP_VERSION_CODE_FIELD_NUMBER = 28;
    public static final int APP_VERSION_FIELD_NUMBER = 27;
    public static final int CUSTOM_USER_AGE_FIELD_NUMBER = 15;
    public static final int CUSTOM_USER_GENDER_FIELD_NUMBER = 16;
    public static final int CUSTOM_USER_ID_FIELD_NUMBER = 17;
    private static final Sessions$CreateNativeSessionRequest DEFAULT_INSTANCE;
    public static final int DEVICE_ANDROID_ID_FIELD_NUMBER = 18;
    public static final int DEVICE_APPLE_IDFA_FIELD_NUMBER = 3;
    public static final int DEVICE_FORMAT_FIELD_NUMBER = 4;
    public static final int DEVICE_GOOGLE_ADID_FIELD_NUMBER = 5;
    public static final int DEVICE_IOS_ID_FIELD_NUMBER = 32;
    public static final int DEVICE_LANGUAGES_FIELD_NUMBER = 6;
    public static final int DEVICE_LIMIT_AD_TRACKING_FIELD_NUMBER = 38;
    public static final int DEVICE_MODEL_ID_FIELD_NUMBER = 23;
    public static final int DEVICE_MODEL_NAME_FIELD_NUMBER = 24;
    public static final int DEVICE_OS_VERSION_FIELD_NUMBER = 7;
    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 8;
    public static final int DEVICE_SCREEN_HEIGHT_FIELD_NUMBER = 34;
    public static final int DEVICE_SCREEN_WIDTH_FIELD_NUMBER = 35;
    public static final int INSTALL_UUID_FIELD_NUMBER = 9;
    public static final int MEDIA_MIMES_FIELD_NUMBER = 37;
    private static volatile Parser<Sessions$CreateNativeSessionRequest> PARSER = null;
    public static final int PREVIOUS_SESSION_ID_FIELD_NUMBER = 12;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 13;
    public static final int SDK_VERSION_FIELD_NUMBER = 14;
    public static final int SIM_CARRIER_HNI_FIELD_NUMBER = 20;
    public static final int SIM_CARRIER_NAME_FIELD_NUMBER = 21;
    public static final int SIM_IMEI_FIELD_NUMBER = 22;
    public static final int SIM_PHONE_NUMBER_FIELD_NUMBER = 29;
    public static final int USER_AGENT_NATIVE_FIELD_NUMBER = 30;
    public static final int USER_AGENT_WEBVIEW_FIELD_NUMBER = 31;
    public static final int USER_FACEBOOK_ID_FIELD_NUMBER = 19;
    public static final int USER_GOOGLE_EMAIL_FIELD_NUMBER = 33;
    public static final int VAST_EXTENSIONS_FIELD_NUMBER = 39;
    public static final int VAST_VERSION_MAX_FIELD_NUMBER = 40;
    public static final int VAST_VERSION_MIN_FIELD_NUMBER = 41;
    public static final int VERIFICATION_SERVICES_FIELD_NUMBER = 36;
    public static final int VPAID_FIELD_NUMBER = 42;
    public static final int WLAN_BSSID_FIELD_NUMBER = 25;
    public static final int WLAN_SSID_FIELD_NUMBER = 26;
    private static final Internal.ListAdapter.Converter<Integer, VerificationService> verificationServices_converter_ = new VerificationServicesConverter();
    private int customUserAge_;
    private int customUserGender_;
    private int deviceFormat_;
    private boolean deviceLimitAdTracking_;
    private int devicePlatform_;
    private int deviceScreenHeight_;
    private int deviceScreenWidth_;
    private int verificationServicesMemoizedSerializedSize;
    private boolean vpaid_;
    private String appBundleId_ = "";
    private String appName_ = "";
    private String appVersion_ = "";
    private String appVersionCode_ = "";
    private String customUserId_ = "";
    private String deviceAndroidId_ = "";
    private String deviceAppleIdfa_ = "";
    private String deviceGoogleAdid_ = "";
    private String deviceIosId_ = "";
    private Internal.ProtobufList<String> deviceLanguages_ = GeneratedMessageLite.emptyProtobufList();
    private String deviceModelId_ = "";
    private String deviceModelName_ = "";
    private String deviceOsVersion_ = "";
    private String installUuid_ = "";
    private Internal.ProtobufList<String> mediaMimes_ = GeneratedMessageLite.emptyProtobufList();
    private String previousSessionId_ = "";
    private String publisherId_ = "";
    private String sdkVersion_ = "";
    private String simCarrierHni_ = "";
    private String simCarrierName_ = "";
    private String simImei_ = "";
    private String simPhoneNumber_ = "";
    private String userAgentNative_ = "";
    private String userAgentWebview_ = "";
    private String userFacebookId_ = "";
    private String userGoogleEmail_ = "";
    private Internal.ProtobufList<String> vastExtensions_ = GeneratedMessageLite.emptyProtobufList();
    private String vastVersionMax_ = "";
    private String vastVersionMin_ = "";
    private Internal.IntList verificationServices_ = GeneratedMessageLite.emptyIntList();
    private String wlanBssid_ = "";
    private String wlanSsid_ = "";

    public static final class RequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Sessions$CreateNativeSessionRequest, RequestBuilder> implements MessageLiteOrBuilder {
        public RequestBuilder() {
            super(Sessions$CreateNativeSessionRequest.DEFAULT_INSTANCE);
        }
    }

    private Sessions$CreateNativeSessionRequest() {
    }

    public final void setAppBundleId(String value) {
        if (value != null) {
            this.appBundleId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAppBundleId() {
        this.appBundleId_ = getDefaultInstance().getAppBundleId();
    }

    private void setAppBundleIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.appBundleId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getAppBundleId() {
        return this.appBundleId_;
    }

    public ByteString getAppBundleIdBytes() {
        return ByteString.copyFromUtf8(this.appBundleId_);
    }

    public final void setAppName(String value) {
        if (value != null) {
            this.appName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void setAppNameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.appName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getAppName() {
        return this.appName_;
    }

    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    public final void setAppVersion(String value) {
        if (value != null) {
            this.appVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void setAppVersionBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.appVersion_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    public final void setAppVersionCode(String value) {
        if (value != null) {
            this.appVersionCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAppVersionCode() {
        this.appVersionCode_ = getDefaultInstance().getAppVersionCode();
    }

    private void setAppVersionCodeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.appVersionCode_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getAppVersionCode() {
        return this.appVersionCode_;
    }

    public ByteString getAppVersionCodeBytes() {
        return ByteString.copyFromUtf8(this.appVersionCode_);
    }

    public final void setCustomUserAge(int value) {
        this.customUserAge_ = value;
    }

    private void clearCustomUserAge() {
        this.customUserAge_ = 0;
    }

    public int getCustomUserAge() {
        return this.customUserAge_;
    }

    private void setCustomUserGenderValue(int value) {
        this.customUserGender_ = value;
    }

    public final void setCustomUserGender(UserGender value) {
        if (value != null) {
            this.customUserGender_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearCustomUserGender() {
        this.customUserGender_ = 0;
    }

    public int getCustomUserGenderValue() {
        return this.customUserGender_;
    }

    public UserGender getCustomUserGender() {
        UserGender result;
        switch (this.customUserGender_) {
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

    public final void setCustomUserId(String value) {
        if (value != null) {
            this.customUserId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCustomUserId() {
        this.customUserId_ = getDefaultInstance().getCustomUserId();
    }

    private void setCustomUserIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.customUserId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getCustomUserId() {
        return this.customUserId_;
    }

    public ByteString getCustomUserIdBytes() {
        return ByteString.copyFromUtf8(this.customUserId_);
    }

    public final void setDeviceAndroidId(String value) {
        if (value != null) {
            this.deviceAndroidId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceAndroidId() {
        this.deviceAndroidId_ = getDefaultInstance().getDeviceAndroidId();
    }

    private void setDeviceAndroidIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceAndroidId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getDeviceAndroidId() {
        return this.deviceAndroidId_;
    }

    public ByteString getDeviceAndroidIdBytes() {
        return ByteString.copyFromUtf8(this.deviceAndroidId_);
    }

    public final void setUserFacebookId(String value) {
        if (value != null) {
            this.userFacebookId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUserFacebookId() {
        this.userFacebookId_ = getDefaultInstance().getUserFacebookId();
    }

    private void setUserFacebookIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userFacebookId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getUserFacebookId() {
        return this.userFacebookId_;
    }

    public ByteString getUserFacebookIdBytes() {
        return ByteString.copyFromUtf8(this.userFacebookId_);
    }

    private void setDeviceAppleIdfa(String value) {
        if (value != null) {
            this.deviceAppleIdfa_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceAppleIdfa() {
        this.deviceAppleIdfa_ = getDefaultInstance().getDeviceAppleIdfa();
    }

    private void setDeviceAppleIdfaBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceAppleIdfa_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getDeviceAppleIdfa() {
        return this.deviceAppleIdfa_;
    }

    public ByteString getDeviceAppleIdfaBytes() {
        return ByteString.copyFromUtf8(this.deviceAppleIdfa_);
    }

    private void setDeviceFormatValue(int value) {
        this.deviceFormat_ = value;
    }

    public final void setDeviceFormat(DeviceFormat value) {
        if (value != null) {
            this.deviceFormat_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceFormat() {
        this.deviceFormat_ = 0;
    }

    public int getDeviceFormatValue() {
        return this.deviceFormat_;
    }

    public DeviceFormat getDeviceFormat() {
        DeviceFormat result;
        switch (this.deviceFormat_) {
            case 0:
                result = DeviceFormat.DeviceFormatUnknown;
                break;
            case 1:
                result = DeviceFormat.DeviceFormatPhone;
                break;
            case 2:
                result = DeviceFormat.DeviceFormatTablet;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? DeviceFormat.UNRECOGNIZED : result;
    }

    public final void setDeviceGoogleAdid(String value) {
        if (value != null) {
            this.deviceGoogleAdid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceGoogleAdid() {
        this.deviceGoogleAdid_ = getDefaultInstance().getDeviceGoogleAdid();
    }

    private void setDeviceGoogleAdidBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceGoogleAdid_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getDeviceGoogleAdid() {
        return this.deviceGoogleAdid_;
    }

    public ByteString getDeviceGoogleAdidBytes() {
        return ByteString.copyFromUtf8(this.deviceGoogleAdid_);
    }

    private void setDeviceIosId(String value) {
        if (value != null) {
            this.deviceIosId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceIosId() {
        this.deviceIosId_ = getDefaultInstance().getDeviceIosId();
    }

    private void setDeviceIosIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceIosId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getDeviceIosId() {
        return this.deviceIosId_;
    }

    public ByteString getDeviceIosIdBytes() {
        return ByteString.copyFromUtf8(this.deviceIosId_);
    }

    private void ensureDeviceLanguagesIsMutable() {
        if (!this.deviceLanguages_.isModifiable()) {
            this.deviceLanguages_ = GeneratedMessageLite.mutableCopy(this.deviceLanguages_);
        }
    }

    private void setDeviceLanguages(int index, String value) {
        if (value != null) {
            ensureDeviceLanguagesIsMutable();
            this.deviceLanguages_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public final void addDeviceLanguages(String value) {
        if (value != null) {
            ensureDeviceLanguagesIsMutable();
            this.deviceLanguages_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllDeviceLanguages(Iterable<String> values) {
        ensureDeviceLanguagesIsMutable();
        AbstractMessageLite.addAll(values, this.deviceLanguages_);
    }

    private void clearDeviceLanguages() {
        this.deviceLanguages_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addDeviceLanguagesBytes(ByteString bytes) {
        if (bytes != null) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            ensureDeviceLanguagesIsMutable();
            this.deviceLanguages_.add(bytes.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    public String getDeviceLanguages(int index) {
        return this.deviceLanguages_.get(index);
    }

    public ByteString getDeviceLanguagesBytes(int index) {
        return ByteString.copyFromUtf8(this.deviceLanguages_.get(index));
    }

    public int getDeviceLanguagesCount() {
        return this.deviceLanguages_.size();
    }

    public List<String> getDeviceLanguagesList() {
        return this.deviceLanguages_;
    }

    public final void setDeviceOsVersion(String value) {
        if (value != null) {
            this.deviceOsVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceOsVersion() {
        this.deviceOsVersion_ = getDefaultInstance().getDeviceOsVersion();
    }

    private void setDeviceOsVersionBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceOsVersion_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getDeviceOsVersion() {
        return this.deviceOsVersion_;
    }

    public ByteString getDeviceOsVersionBytes() {
        return ByteString.copyFromUtf8(this.deviceOsVersion_);
    }

    private void setDevicePlatformValue(int value) {
        this.devicePlatform_ = value;
    }

    public final void setDevicePlatform(DevicePlatform value) {
        if (value != null) {
            this.devicePlatform_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDevicePlatform() {
        this.devicePlatform_ = 0;
    }

    public int getDevicePlatformValue() {
        return this.devicePlatform_;
    }

    public DevicePlatform getDevicePlatform() {
        DevicePlatform result = DevicePlatform.forNumber(this.devicePlatform_);
        return result == null ? DevicePlatform.UNRECOGNIZED : result;
    }

    public final void setInstallUuid(String value) {
        if (value != null) {
            this.installUuid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearInstallUuid() {
        this.installUuid_ = getDefaultInstance().getInstallUuid();
    }

    private void setInstallUuidBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.installUuid_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getInstallUuid() {
        return this.installUuid_;
    }

    public ByteString getInstallUuidBytes() {
        return ByteString.copyFromUtf8(this.installUuid_);
    }

    public final void setPreviousSessionId(String value) {
        if (value != null) {
            this.previousSessionId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPreviousSessionId() {
        this.previousSessionId_ = getDefaultInstance().getPreviousSessionId();
    }

    private void setPreviousSessionIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.previousSessionId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getPreviousSessionId() {
        return this.previousSessionId_;
    }

    public ByteString getPreviousSessionIdBytes() {
        return ByteString.copyFromUtf8(this.previousSessionId_);
    }

    public final void setPublisherId(String value) {
        if (value != null) {
            this.publisherId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    private void setPublisherIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.publisherId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getPublisherId() {
        return this.publisherId_;
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
    }

    public final void setSdkVersion(String value) {
        if (value != null) {
            this.sdkVersion_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSdkVersion() {
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void setSdkVersionBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sdkVersion_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(this.sdkVersion_);
    }

    public final void setSimCarrierHni(String value) {
        if (value != null) {
            this.simCarrierHni_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSimCarrierHni() {
        this.simCarrierHni_ = getDefaultInstance().getSimCarrierHni();
    }

    private void setSimCarrierHniBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.simCarrierHni_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getSimCarrierHni() {
        return this.simCarrierHni_;
    }

    public ByteString getSimCarrierHniBytes() {
        return ByteString.copyFromUtf8(this.simCarrierHni_);
    }

    public final void setSimCarrierName(String value) {
        if (value != null) {
            this.simCarrierName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSimCarrierName() {
        this.simCarrierName_ = getDefaultInstance().getSimCarrierName();
    }

    private void setSimCarrierNameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.simCarrierName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getSimCarrierName() {
        return this.simCarrierName_;
    }

    public ByteString getSimCarrierNameBytes() {
        return ByteString.copyFromUtf8(this.simCarrierName_);
    }

    public final void setSimImei(String value) {
        if (value != null) {
            this.simImei_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSimImei() {
        this.simImei_ = getDefaultInstance().getSimImei();
    }

    private void setSimImeiBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.simImei_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getSimImei() {
        return this.simImei_;
    }

    public ByteString getSimImeiBytes() {
        return ByteString.copyFromUtf8(this.simImei_);
    }

    public final void setDeviceModelId(String value) {
        if (value != null) {
            this.deviceModelId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceModelId() {
        this.deviceModelId_ = getDefaultInstance().getDeviceModelId();
    }

    private void setDeviceModelIdBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceModelId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getDeviceModelId() {
        return this.deviceModelId_;
    }

    public ByteString getDeviceModelIdBytes() {
        return ByteString.copyFromUtf8(this.deviceModelId_);
    }

    public final void setDeviceModelName(String value) {
        if (value != null) {
            this.deviceModelName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceModelName() {
        this.deviceModelName_ = getDefaultInstance().getDeviceModelName();
    }

    private void setDeviceModelNameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceModelName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getDeviceModelName() {
        return this.deviceModelName_;
    }

    public ByteString getDeviceModelNameBytes() {
        return ByteString.copyFromUtf8(this.deviceModelName_);
    }

    public final void setWlanBssid(String value) {
        if (value != null) {
            this.wlanBssid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearWlanBssid() {
        this.wlanBssid_ = getDefaultInstance().getWlanBssid();
    }

    private void setWlanBssidBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.wlanBssid_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getWlanBssid() {
        return this.wlanBssid_;
    }

    public ByteString getWlanBssidBytes() {
        return ByteString.copyFromUtf8(this.wlanBssid_);
    }

    public final void setWlanSsid(String value) {
        if (value != null) {
            this.wlanSsid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearWlanSsid() {
        this.wlanSsid_ = getDefaultInstance().getWlanSsid();
    }

    private void setWlanSsidBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.wlanSsid_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getWlanSsid() {
        return this.wlanSsid_;
    }

    public ByteString getWlanSsidBytes() {
        return ByteString.copyFromUtf8(this.wlanSsid_);
    }

    public final void setSimPhoneNumber(String value) {
        if (value != null) {
            this.simPhoneNumber_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSimPhoneNumber() {
        this.simPhoneNumber_ = getDefaultInstance().getSimPhoneNumber();
    }

    private void setSimPhoneNumberBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.simPhoneNumber_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getSimPhoneNumber() {
        return this.simPhoneNumber_;
    }

    public ByteString getSimPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.simPhoneNumber_);
    }

    public final void setUserAgentNative(String value) {
        if (value != null) {
            this.userAgentNative_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUserAgentNative() {
        this.userAgentNative_ = getDefaultInstance().getUserAgentNative();
    }

    private void setUserAgentNativeBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userAgentNative_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getUserAgentNative() {
        return this.userAgentNative_;
    }

    public ByteString getUserAgentNativeBytes() {
        return ByteString.copyFromUtf8(this.userAgentNative_);
    }

    public final void setUserAgentWebview(String value) {
        if (value != null) {
            this.userAgentWebview_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUserAgentWebview() {
        this.userAgentWebview_ = getDefaultInstance().getUserAgentWebview();
    }

    private void setUserAgentWebviewBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userAgentWebview_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getUserAgentWebview() {
        return this.userAgentWebview_;
    }

    public ByteString getUserAgentWebviewBytes() {
        return ByteString.copyFromUtf8(this.userAgentWebview_);
    }

    public final void setUserGoogleEmail(String value) {
        if (value != null) {
            this.userGoogleEmail_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUserGoogleEmail() {
        this.userGoogleEmail_ = getDefaultInstance().getUserGoogleEmail();
    }

    private void setUserGoogleEmailBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userGoogleEmail_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getUserGoogleEmail() {
        return this.userGoogleEmail_;
    }

    public ByteString getUserGoogleEmailBytes() {
        return ByteString.copyFromUtf8(this.userGoogleEmail_);
    }

    public final void setDeviceScreenHeight(int value) {
        this.deviceScreenHeight_ = value;
    }

    private void clearDeviceScreenHeight() {
        this.deviceScreenHeight_ = 0;
    }

    public int getDeviceScreenHeight() {
        return this.deviceScreenHeight_;
    }

    public final void setDeviceScreenWidth(int value) {
        this.deviceScreenWidth_ = value;
    }

    private void clearDeviceScreenWidth() {
        this.deviceScreenWidth_ = 0;
    }

    public int getDeviceScreenWidth() {
        return this.deviceScreenWidth_;
    }

    private void ensureVerificationServicesIsMutable() {
        if (!this.verificationServices_.isModifiable()) {
            this.verificationServices_ = GeneratedMessageLite.mutableCopy(this.verificationServices_);
        }
    }

    private void setVerificationServices(int index, VerificationService value) {
        if (value != null) {
            ensureVerificationServicesIsMutable();
            this.verificationServices_.setInt(index, value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void setVerificationServicesValue(int index, int value) {
        ensureVerificationServicesIsMutable();
        this.verificationServices_.setInt(index, value);
    }

    public final void addVerificationServices(VerificationService value) {
        if (value != null) {
            ensureVerificationServicesIsMutable();
            this.verificationServices_.addInt(value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addVerificationServicesValue(int value) {
        ensureVerificationServicesIsMutable();
        this.verificationServices_.addInt(value);
    }

    private void addAllVerificationServices(Iterable<? extends VerificationService> values) {
        ensureVerificationServicesIsMutable();
        for (VerificationService value : values) {
            this.verificationServices_.addInt(value.getNumber());
        }
    }

    private void addAllVerificationServicesValue(Iterable<Integer> values) {
        ensureVerificationServicesIsMutable();
        for (Integer intValue : values) {
            this.verificationServices_.addInt(intValue.intValue());
        }
    }

    private void clearVerificationServices() {
        this.verificationServices_ = GeneratedMessageLite.emptyIntList();
    }

    public int getVerificationServicesValue(int index) {
        return this.verificationServices_.getInt(index);
    }

    public VerificationService getVerificationServices(int index) {
        return verificationServices_converter_.convert(this.verificationServices_.getInt(index));
    }

    public int getVerificationServicesCount() {
        return this.verificationServices_.size();
    }

    public List<Integer> getVerificationServicesValueList() {
        return this.verificationServices_;
    }

    public List<VerificationService> getVerificationServicesList() {
        return new Internal.ListAdapter<>(this.verificationServices_, verificationServices_converter_);
    }

    private void ensureMediaMimesIsMutable() {
        if (!this.mediaMimes_.isModifiable()) {
            this.mediaMimes_ = GeneratedMessageLite.mutableCopy(this.mediaMimes_);
        }
    }

    private void setMediaMimes(int index, String value) {
        if (value != null) {
            ensureMediaMimesIsMutable();
            this.mediaMimes_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addMediaMimes(String value) {
        if (value != null) {
            ensureMediaMimesIsMutable();
            this.mediaMimes_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    public final void addAllMediaMimes(Iterable<String> values) {
        ensureMediaMimesIsMutable();
        AbstractMessageLite.addAll(values, this.mediaMimes_);
    }

    private void clearMediaMimes() {
        this.mediaMimes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addMediaMimesBytes(ByteString bytes) {
        if (bytes != null) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            ensureMediaMimesIsMutable();
            this.mediaMimes_.add(bytes.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    public String getMediaMimes(int index) {
        return this.mediaMimes_.get(index);
    }

    public ByteString getMediaMimesBytes(int index) {
        return ByteString.copyFromUtf8(this.mediaMimes_.get(index));
    }

    public int getMediaMimesCount() {
        return this.mediaMimes_.size();
    }

    public List<String> getMediaMimesList() {
        return this.mediaMimes_;
    }

    public final void setDeviceLimitAdTracking(boolean value) {
        this.deviceLimitAdTracking_ = value;
    }

    private void clearDeviceLimitAdTracking() {
        this.deviceLimitAdTracking_ = false;
    }

    public boolean getDeviceLimitAdTracking() {
        return this.deviceLimitAdTracking_;
    }

    private void ensureVastExtensionsIsMutable() {
        if (!this.vastExtensions_.isModifiable()) {
            this.vastExtensions_ = GeneratedMessageLite.mutableCopy(this.vastExtensions_);
        }
    }

    private void setVastExtensions(int index, String value) {
        if (value != null) {
            ensureVastExtensionsIsMutable();
            this.vastExtensions_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public final void addVastExtensions(String value) {
        if (value != null) {
            ensureVastExtensionsIsMutable();
            this.vastExtensions_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllVastExtensions(Iterable<String> values) {
        ensureVastExtensionsIsMutable();
        AbstractMessageLite.addAll(values, this.vastExtensions_);
    }

    private void clearVastExtensions() {
        this.vastExtensions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addVastExtensionsBytes(ByteString bytes) {
        if (bytes != null) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            ensureVastExtensionsIsMutable();
            this.vastExtensions_.add(bytes.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    public String getVastExtensions(int index) {
        return this.vastExtensions_.get(index);
    }

    public ByteString getVastExtensionsBytes(int index) {
        return ByteString.copyFromUtf8(this.vastExtensions_.get(index));
    }

    public int getVastExtensionsCount() {
        return this.vastExtensions_.size();
    }

    public List<String> getVastExtensionsList() {
        return this.vastExtensions_;
    }

    public final void setVastVersionMax(String value) {
        if (value != null) {
            this.vastVersionMax_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearVastVersionMax() {
        this.vastVersionMax_ = getDefaultInstance().getVastVersionMax();
    }

    private void setVastVersionMaxBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.vastVersionMax_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getVastVersionMax() {
        return this.vastVersionMax_;
    }

    public ByteString getVastVersionMaxBytes() {
        return ByteString.copyFromUtf8(this.vastVersionMax_);
    }

    public final void setVastVersionMin(String value) {
        if (value != null) {
            this.vastVersionMin_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearVastVersionMin() {
        this.vastVersionMin_ = getDefaultInstance().getVastVersionMin();
    }

    private void setVastVersionMinBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.vastVersionMin_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getVastVersionMin() {
        return this.vastVersionMin_;
    }

    public ByteString getVastVersionMinBytes() {
        return ByteString.copyFromUtf8(this.vastVersionMin_);
    }

    public final void setVpaid(boolean value) {
        this.vpaid_ = value;
    }

    private void clearVpaid() {
        this.vpaid_ = false;
    }

    public boolean getVpaid() {
        return this.vpaid_;
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Sessions$CreateNativeSessionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestBuilder newBuilder(Sessions$CreateNativeSessionRequest prototype) {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Sessions$CreateNativeSessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Sessions$CreateNativeSessionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Sessions$CreateNativeSessionRequest();
            case NEW_BUILDER:
                return new RequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0(\0\0\u0001*(\0\u0004\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\u0208\u0006\u021a\u0007\u0208\b\f\t\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0004\u0010\f\u0011\u0208\u0012\u0208\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0208\u0017\u0208\u0018\u0208\u0019\u0208\u001a\u0208\u001b\u0208\u001c\u0208\u001d\u0208\u001e\u0208\u001f\u0208 \u0208!\u0208\"\u0004#\u0004$,%\u021a&\u0007'\u021a(\u0208)\u0208*\u0007", new Object[]{"appBundleId_", "appName_", "deviceAppleIdfa_", "deviceFormat_", "deviceGoogleAdid_", "deviceLanguages_", "deviceOsVersion_", "devicePlatform_", "installUuid_", "previousSessionId_", "publisherId_", "sdkVersion_", "customUserAge_", "customUserGender_", "customUserId_", "deviceAndroidId_", "userFacebookId_", "simCarrierHni_", "simCarrierName_", "simImei_", "deviceModelId_", "deviceModelName_", "wlanBssid_", "wlanSsid_", "appVersion_", "appVersionCode_", "simPhoneNumber_", "userAgentNative_", "userAgentWebview_", "deviceIosId_", "userGoogleEmail_", "deviceScreenHeight_", "deviceScreenWidth_", "verificationServices_", "mediaMimes_", "deviceLimitAdTracking_", "vastExtensions_", "vastVersionMax_", "vastVersionMin_", "vpaid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Sessions$CreateNativeSessionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Sessions$CreateNativeSessionRequest.class) {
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
        Sessions$CreateNativeSessionRequest instance = new Sessions$CreateNativeSessionRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Sessions$CreateNativeSessionRequest.class, instance);
    }
}
