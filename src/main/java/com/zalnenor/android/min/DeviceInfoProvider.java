/*
 * Answers DeviceInfo's queries from the Android runtime: screen size in density-independent units,
 * orientation, build fields, language and cached identifiers. Identifiers, user agent and device
 * format come from LazyValue wrappers backed by the DeviceInfoProvider lambda classes. The last
 * known location sits in a ValueHolder that getLastLocation refreshes at most every 5000 ms. Every
 * supplier reads the context field, which the constructor assigns before creating any of them.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.util.DisplayMetrics;


import java.util.Locale;

/**
 * Provide global information about the device, api level and runtime
 */
public final class DeviceInfoProvider extends DeviceInfo {

    public final Context context;
    public final ValueMapper<Locale, String> localeMapper;
    public final LazyValue<DeviceFormat> deviceFormat;
    public final LazyValue<String> androidId;
    public final LazyValue<String> userAgentHeader;
    public final LazyValue<String> secureAndroidId;
    public final ValueHolder<Location> lastLocation;

    public DeviceInfoProvider(LoggerKt kt, Context context, LocaleFormats$$ExternalSyntheticLambda0 localeMapper) {
        super(kt);
        // Keeps the application context rather than the caller's, so holding it for the provider's
        // lifetime does not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.localeMapper = localeMapper;
        this.deviceFormat = new LazyValue<>(
                new DeviceInfoProvider$$ExternalSyntheticLambda0(this)
        );
        this.androidId = new LazyValue<>(
                new DeviceInfoProvider$$ExternalSyntheticLambda1(this)
        );
        this.userAgentHeader = new LazyValue<>(
                new DeviceInfoProvider$$ExternalSyntheticLambda2(this)
        );
        this.secureAndroidId = new LazyValue<>(
                new DeviceInfoProvider$$ExternalSyntheticLambda3(this)
        );
        this.lastLocation = new ValueHolder<>(
                new DeviceInfoProvider$$ExternalSyntheticLambda4(0, this),
                5000 // refresh the location at most every 5 seconds
        );
    }

    @Override
    public final int getZero() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Float division of pixels by density, then floored: 1080 px at density 2.75 gives 392.7
        // and returns 392.
        return (int) Math.floor((metrics.widthPixels / metrics.density));
    }

    @Override
    public final int getZeroCode() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) Math.floor((metrics.heightPixels / metrics.density));
    }

    @Override
    public final String getNullableDefault() {
        return Build.DEVICE;
    }

    @Override
    public final String getUserAgent2() {
        // Returns the http.agent system property held in androidId, or an empty string when
        // reading it was denied.
        return androidId.getValue();
    }

    @Override
    public final DeviceFormat getDeviceFormat() {
        return deviceFormat.getValue();
    }

    @Override
    public final String getLanguage() {
        return localeMapper.apply(Locale.getDefault());
    }

    @Override
    public final DeviceOrientation getDeviceOrientation() {
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return DeviceOrientation.DeviceOrientationLandscape;
            case Configuration.ORIENTATION_PORTRAIT:
                return DeviceOrientation.DeviceOrientationPortrait;
        }
        // Any configuration value other than landscape or portrait, such as undefined, falls
        // through to unknown.
        return DeviceOrientation.DeviceOrientationUnknown;
    }

    @Override
    public final String getNullableSecret() {
        return secureAndroidId.getValue();
    }

    @Override
    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public final String getUserAgentHeader() {
        return userAgentHeader.getValue();
    }

    @Override
    public final String getNullableExtra() {
        return Build.MODEL;
    }

    @Override
    public final Location getLastLocation() {
        ValueHolder<Location> lastLocation = this.lastLocation;
        Object value;
        // Locking the holder makes the age check, reload and read one step, so two concurrent
        // callers do not both reload the same expired value.
        synchronized (lastLocation) {
            long currentTimeMillis = System.currentTimeMillis();
            long timestamp = lastLocation.timestamp;
            // reload when the cached value is too old or was never loaded
            if (lastLocation.maxAge + timestamp < currentTimeMillis || timestamp == 0L) {
                // The result is stored and the timestamp advanced even when the supplier returns
                // null, so a missing fix is not retried until maxAge passes. For example, after a
                // load at t=1000 with maxAge 5000, a call at 6000 returns the cached value and a
                // call at 6001 reloads.
                lastLocation.value = lastLocation.supplier.get();
                lastLocation.timestamp = currentTimeMillis;
            }
            value = lastLocation.value;
        }
        return (Location) value;
    }

}
