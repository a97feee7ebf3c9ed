package com.zalnenor.android.min;

import com.zalnenor.android.core.c$$ExternalSyntheticLambda30;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

import java.util.List;

/**
 * Builds the request for a new native session from device data, user info, the stored session and
 * the client token; a fresh request is built on each call.
 */
public final class NativeSessionRequestProvider implements ValueSupplier {

   public final ClientTokenHolder appConfig;
   public final DeviceDataSource requestData;
   public final SessionStore sessionProvider;
   public final UserInfo2 userInfo;

   public NativeSessionRequestProvider(SessionStore sessionStore, DeviceInfo deviceInfo, ClientTokenHolder clientTokenHolder, UserInfoStore userInfoStore) {
      Checks.checkNotNull(deviceInfo, "argument is null");
      this.requestData = deviceInfo;
      Checks.checkNotNull(sessionStore, "argument is null");
      this.sessionProvider = sessionStore;
      Checks.checkNotNull(clientTokenHolder, "argument is null");
      this.appConfig = clientTokenHolder;
      Checks.checkNotNull(userInfoStore, "argument is null");
      this.userInfo = userInfoStore;
   }

   public final Object get() {
      Sessions$CreateNativeSessionRequest.RequestBuilder builder = Sessions$CreateNativeSessionRequest.newBuilder();
      DeviceDataSource deviceInfo = this.requestData;
      String value = deviceInfo.A();
      // Each acceptIfNotNull copies a value into the builder only when it is non-null, so an
      // unknown device value leaves its field unset.
      Checks.acceptIfNotNull(new k0$$ExternalSyntheticLambda2(1, builder), value);
      String appName = deviceInfo.getAppName();
      Checks.acceptIfNotNull(new NativeSessionRequestProviderCallback0(0, builder), appName);
      value = deviceInfo.p();
      Checks.acceptIfNotNull(new g9$$ExternalSyntheticLambda2(1, builder), value);
      int versionCode = deviceInfo.getAppVersionCode();
      // A version code of zero or below counts as unknown, so the field is left unset.
      if(versionCode > 0) {
         String versionCodeText = String.valueOf(versionCode);
         builder.setAppVersionCode(versionCodeText);
      }

      UserInfo2 user = this.userInfo;
      int age = user.getAge();
      // An age of zero or below is treated as not provided.
      if(age > 0) {
         builder.setCustomUserAge(age);
      }

      UserGender gender = user.getGender();
      // An unknown gender is not sent at all.
      if(gender != UserGender.UserGenderUnknown) {
         builder.setCustomUserGender(gender);
      }

      String userId = user.getId();
      Checks.acceptIfNotNull(new g9$$ExternalSyntheticLambda3(1, builder), userId);
      value = deviceInfo.v();
      Checks.acceptIfNotNull(new m1$$ExternalSyntheticLambda0(1, builder), value);
      DevicePlatform platform = DevicePlatform.DevicePlatformAndroid;
      builder.setDevicePlatform(platform);
      DeviceFormat format = deviceInfo.getDeviceFormat();
      if(format != null) {
         builder.setDeviceFormat(format);
      }

      value = deviceInfo.h();
      Checks.acceptIfNotNull(new ab$$ExternalSyntheticLambda0(2, builder), value);
      value = deviceInfo.k();
      Checks.acceptIfNotNull(new ab$$ExternalSyntheticLambda1(2, builder), value);
      value = deviceInfo.y();
      Checks.acceptIfNotNull(new ab$$ExternalSyntheticLambda2(2, builder), value);
      value = deviceInfo.d();
      Checks.acceptIfNotNull(new ab$$ExternalSyntheticLambda3(2, builder), value);
      value = deviceInfo.w();
      Checks.acceptIfNotNull(new k0$$ExternalSyntheticLambda3(1, builder), value);
      value = deviceInfo.r();
      Checks.acceptIfNotNull(new k0$$ExternalSyntheticLambda4(1, builder), value);
      SessionState session = this.sessionProvider.get();
      // The previous session id, when there is one, goes with the request.
      Checks.acceptIfNotNull(new c$$ExternalSyntheticLambda30(2, builder), session.previousId);
      // Fails with a NullPointerException if the holder has no client token.
      String publisherId = this.appConfig.clientToken.getPublisherId();
      if(publisherId != null) {
         builder.setPublisherId(publisherId);
      }

      value = deviceInfo.u();
      Checks.acceptIfNotNull(new f9$$ExternalSyntheticLambda1(1, builder), value);
      value = deviceInfo.f();
      Checks.acceptIfNotNull(new f9$$ExternalSyntheticLambda2(1, builder), value);
      value = deviceInfo.m();
      Checks.acceptIfNotNull(new f9$$ExternalSyntheticLambda3(2, builder), value);
      value = deviceInfo.j();
      Checks.acceptIfNotNull(new f9$$ExternalSyntheticLambda4(1, builder), value);
      String simPhoneNumber = deviceInfo.getSimPhoneNumber();
      if(simPhoneNumber != null) {
         builder.setSimPhoneNumber(simPhoneNumber);
      }

      value = deviceInfo.e();
      Checks.acceptIfNotNull(new k1$$ExternalSyntheticLambda1(1, builder), value);
      value = deviceInfo.x();
      Checks.acceptIfNotNull(new k1$$ExternalSyntheticLambda2(2, builder), value);
      value = deviceInfo.n();
      Checks.acceptIfNotNull(new a$$ExternalSyntheticLambda3(2, builder), value);
      String googleEmail = deviceInfo.getUserGoogleEmail();
      Checks.acceptIfNotNull(new NativeSessionRequestProviderCallback1(0, builder), googleEmail);
      value = deviceInfo.t();
      Checks.acceptIfNotNull(new g9$$ExternalSyntheticLambda0(2, builder), value);
      String wlanSsid = deviceInfo.getWlanSsid();
      if(wlanSsid != null) {
         builder.setWlanSsid(wlanSsid);
      }

      int screenWidth = deviceInfo.getScreenWidth();
      // Screen width and height are always set, even when they are zero.
      builder.setDeviceScreenWidth(screenWidth);
      int screenHeight = deviceInfo.getScreenHeight();
      builder.setDeviceScreenHeight(screenHeight);
      // All three media type lists are appended in this order into the same repeated field.
      List mediaMimes = SupportedMediaTypes.d;
      builder.addAllMediaMimes(mediaMimes);
      mediaMimes = SupportedMediaTypes.c;
      builder.addAllMediaMimes(mediaMimes);
      mediaMimes = SupportedMediaTypes.b;
      builder.addAllMediaMimes(mediaMimes);
      boolean limitAdTracking = deviceInfo.isLimitAdTrackingEnabled();
      builder.setDeviceLimitAdTracking(limitAdTracking);
      // The advertised VAST range is 2.0 to 4.2, with Open Measurement verification, the
      // AdVerifications extension and VPAID support.
      builder.setVastVersionMin("2.0");
      builder.setVastVersionMax("4.2");
      VerificationService verificationService = VerificationService.VerificationServiceOpenMeasurement;
      builder.addVerificationServices(verificationService);
      builder.addVastExtensions("AdVerifications");
      builder.setVpaid(true);
      return builder.build();
   }
}
