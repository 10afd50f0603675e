/*
 * Holds string values that describe an app, its user session and the running device, each behind a
 * plain getter and setter. No field has a default and no setter checks its input. Every getter
 * therefore returns null until its setter runs, and it returns the value exactly as stored. Unlike
 * SdkRoleInfo, the setters here return void and cannot be chained.
 */
package com.evvatix.store.bean;

public class SdkParameter {

    /**
     * appId, appKey and the token fields below are plain strings; this class neither checks nor
     * formats them.
     */
    private String appId;
    private String appKey;
    private String userToken;
    private String runRomSystem;
    private String phoneModel;
    /**
     * Each device identifier is kept as its own string, including deviceId and mac further down,
     * and one that was never set stays null.
     */
    private String imei;
    private String oaid;
    private String adid;
    /**
     * Version codes are strings too, so a caller must parse them before comparing numerically.
     */
    private String gVerCode;
    private String gVerName;
    private String sdkVersionCode;
    private String sdkVersion;
    private String gamePlatform;
    private String sdkPlatform;
    private String trumpetToken;
    private String network;
    private String deviceId;
    /**
     * simulator is a string, not a boolean, so getSimulator returns whatever text the caller set.
     */
    private String simulator;
    private String mac;
    private String channelCode;

    public String getSimulator() {
        return simulator;
    }

    public void setSimulator(String simulator) {
        this.simulator = simulator;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSdkVersionCode() {
        return sdkVersionCode;
    }

    public void setSdkVersionCode(String sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getRunRomSystem() {
        return runRomSystem;
    }

    public void setRunRomSystem(String runRomSystem) {
        this.runRomSystem = runRomSystem;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    /**
     * The accessors for gVerName and gVerCode capitalise the G, as in getGVerName and setGVerCode.
     */
    public String getGVerName() {
        return gVerName;
    }

    public void setGVerName(String gVerName) {
        this.gVerName = gVerName;
    }

    public String getSdkPlatform() {
        return sdkPlatform;
    }

    public void setSdkPlatform(String sdkPlatform) {
        this.sdkPlatform = sdkPlatform;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGVerCode() {
        return gVerCode;
    }

    public void setGVerCode(String gVerCode) {
        this.gVerCode = gVerCode;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getTrumpetToken() {
        return trumpetToken;
    }

    public void setTrumpetToken(String trumpetToken) {
        this.trumpetToken = trumpetToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getGamePlatform() {
        return gamePlatform;
    }

    public void setGamePlatform(String gamePlatform) {
        this.gamePlatform = gamePlatform;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
