/*
 * Forwards each DeviceInfo query unchanged to a wrapped DeviceInfo, so a subclass can override
 * only the values it wants to change and inherit the rest. Nothing is cached or checked: each
 * getter calls the delegate when it is invoked and returns its result as is, null included. With a
 * null delegate, every getter throws a NullPointerException.
 */
package com.zalnenor.android.min;

import android.location.Location;

public abstract class DelegatingAdInfo implements DeviceInfo {
    /**
     * The wrapped source. It is set once in the constructor and never replaced, so every answer
     * comes from this one object unless a subclass overrides a getter.
     */
    public final DeviceInfo delegate;

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return this.delegate.isLimitAdTrackingEnabled();
    }

    /**
     * Whatever the delegate reports passes through, null included; no copy of the Location is made
     * here.
     */
    @Override
    public Location getLocation() {
        return this.delegate.getLocation();
    }

    /**
     * Accepts the delegate without a null check, so a null argument fails only later, on the first
     * getter call.
     */
    public DelegatingAdInfo(DeviceInfo deviceInfo) {
        this.delegate = deviceInfo;
    }

    @Override
    public DeviceFormat getDeviceFormat() {
        return this.delegate.getDeviceFormat();
    }

    @Override
    public String getCarrier() {
        return this.delegate.getCarrier();
    }

    @Override
    public String getDeviceModel() {
        return this.delegate.getDeviceModel();
    }

    @Override
    public String getManufacturer() {
        return this.delegate.getManufacturer();
    }

    @Override
    public String getCountry() {
        return this.delegate.getCountry();
    }

    @Override
    public String getLanguage() {
        return this.delegate.getLanguage();
    }

    @Override
    public String getOsVersion() {
        return this.delegate.getOsVersion();
    }

    /**
     * Screen values are read from the delegate on each call, so they reflect whatever it returns
     * at that moment.
     */
    @Override
    public int getScreenDensity() {
        return this.delegate.getScreenDensity();
    }

    @Override
    public String getBrand() {
        return this.delegate.getBrand();
    }

    @Override
    public String getMobileCountryCode() {
        return this.delegate.getMobileCountryCode();
    }

    @Override
    public String getAppVersion() {
        return this.delegate.getAppVersion();
    }

    @Override
    public String getBundleId() {
        return this.delegate.getBundleId();
    }

    @Override
    public int getScreenWidth() {
        return this.delegate.getScreenWidth();
    }

    @Override
    public int getScreenHeight() {
        return this.delegate.getScreenHeight();
    }

    @Override
    public DeviceOrientation getDeviceOrientation() {
        return this.delegate.getDeviceOrientation();
    }

    @Override
    public String getDeviceName() {
        return this.delegate.getDeviceName();
    }

    @Override
    public String getNetworkType() {
        return this.delegate.getNetworkType();
    }

    @Override
    public String getSdkVersion() {
        return this.delegate.getSdkVersion();
    }

    @Override
    public String getInstallerPackage() {
        return this.delegate.getInstallerPackage();
    }

    @Override
    public String getDeviceId() {
        return this.delegate.getDeviceId();
    }

    @Override
    public String getPlatform() {
        return this.delegate.getPlatform();
    }

    @Override
    public String getAdvertisingId() {
        return this.delegate.getAdvertisingId();
    }

    @Override
    public String getUserAgent() {
        return this.delegate.getUserAgent();
    }

    @Override
    public String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public String getTimezone() {
        return this.delegate.getTimezone();
    }

    @Override
    public int getOsApiLevel() {
        return this.delegate.getOsApiLevel();
    }

    @Override
    public String getMobileNetworkCode() {
        return this.delegate.getMobileNetworkCode();
    }
}
