/*
 * Process-wide holder of device and app environment values, reached only through getInstance.
 * Setters fill values as they become known, and getters hand every value out as a string. Fields
 * with initializers (system code, channel, request origin, phone model, proxy mode) are usable
 * before any setter runs, while the rest stay null until set.
 */
package com.evvatix.store.data;

import android.os.Build;

import com.blankj.utilcode.util.ObjectUtils;

public class EnvData {

    private String systemCode = "android";
    private String channelCode = Constant.CHANNEL_CODE;
    private String requestOrigin = "androidApp";
    /**
     * Read once when the singleton is built; the result is brand and model joined by a single
     * space.
     */
    private String phoneModel = Build.BRAND + " " + Build.MODEL;
    private String proxyMode = "0";

    private String userToken;
    private String networkMode;
    private String versionName;
    private String versionCode;
    private String simulator;
    private String userAgent;
    private String macAddress;
    private String androidId;
    private String androidImei;
    private String deviceId;
    private String androidOaid;

    public String getAndroidOaid() {
        // Unlike the other getters, this returns an empty string instead of null.
        return androidOaid == null ? "" : androidOaid;
    }

    public void setAndroidOaid(String androidOaid) {
        this.androidOaid = androidOaid;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * Stores the int as text, e.g. 42 becomes "42".
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = String.valueOf(versionCode);
    }

    public String getRequestOrigin() {
        return requestOrigin;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        // Null or empty input keeps the current code, so the Constant.CHANNEL_CODE default
        // survives.
        this.channelCode = ObjectUtils.isEmpty(channelCode) ? this.channelCode : channelCode;
    }

    public String getNetworkMode() {
        return networkMode;
    }

    public void setNetworkMode(String networkMode) {
        this.networkMode = networkMode;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getAndroidImei() {
        return androidImei;
    }

    public void setAndroidImei(String androidImei) {
        this.androidImei = androidImei;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getSimulator() {
        return simulator;
    }

    /**
     * Stored as text, e.g. 1 becomes "1".
     */
    public void setSimulator(int simulator) {
        this.simulator = String.valueOf(simulator);
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getProxyMode() {
        return proxyMode;
    }

    public void setProxyMode(boolean proxy) {
        // true gives "1" and false gives "0"; the field starts as "0".
        this.proxyMode = proxy ? "1" : "0";
    }

    /**
     * Private so the only instance is the one the Instance enum creates.
     */
    private EnvData() {
    }

    public static EnvData getInstance() {
        return EnvData.Instance.INSTANCE.instance;
    }

    /**
     * Enum holder: the JVM initializes INSTANCE once, thread-safely, on first access, and that
     * creates the single EnvData.
     */
    enum Instance {
        INSTANCE;
        EnvData instance;

        Instance() {
            instance = new EnvData();
        }
    }
}
