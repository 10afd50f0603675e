/*
 * Carries a game role's details for reporting, with every field a string. Most fields are preset
 * to "0" or to one fixed placeholder text, so an unset field still has a value. Setters return
 * this, so calls chain, as in new SdkRoleInfo().setRoleId(a).setRoleLevel(b). The nested Event and
 * Gender enums give numeric codes, and callers turn these into the strings that roleEvent and
 * gender hold.
 */
package com.evvatix.store.bean;

public class SdkRoleInfo {

    /**
     * Numeric fields default to "0" and text fields to the same placeholder string, so a getter
     * returns null only if its setter was given null.
     */
    private String roleId = "0";                    // 角色ID
    private String roleName = "\u65e0";             // 角色名
    private String roleLevel = "0";                 // 角色等级
    private String vipLevel = "0";                  // vip等级
    private String serverId = "0";                  // 区服ID
    private String serverName = "\u65e0";           // 区服名称
    private String balance = "0";                   // 游戏余额
    private String rolePower = "0";                 // 战斗力
    private String partyId = "0";                   // 公会帮派ID
    private String partyName = "\u65e0";            // 公会帮派名
    private String reincarnation = "0";             // 角色转生次数
    private String profession = "\u65e0";           // 角色职业
    /**
     * Default "0" equals Gender.unknown's value.
     */
    private String gender = "0";                    // 角色性别
    private String createTime = "0";                // 角色创建时间
    /**
     * Default "1" equals Event.unknown's value; by comparison, the string form of
     * Event.levelUp.value() is "4".
     */
    private String roleEvent = "1";                 // 上报类型
    /**
     * It is the only field without a default, and its setter is the only one here that returns
     * void, so it cannot sit in a setter chain.
     */
    private String publicParameters;

    public String getRoleId() {
        return roleId;
    }

    public SdkRoleInfo setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public SdkRoleInfo setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public SdkRoleInfo setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public SdkRoleInfo setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getServerName() {
        return serverName;
    }

    public SdkRoleInfo setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public String getBalance() {
        return balance;
    }

    public SdkRoleInfo setBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public SdkRoleInfo setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getPartyId() {
        return partyId;
    }

    public SdkRoleInfo setPartyId(String partyId) {
        this.partyId = partyId;
        return this;
    }

    public String getPartyName() {
        return partyName;
    }

    public SdkRoleInfo setPartyName(String partyName) {
        this.partyName = partyName;
        return this;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public SdkRoleInfo setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
        return this;
    }

    public String getRolePower() {
        return rolePower;
    }

    public SdkRoleInfo setRolePower(String rolePower) {
        this.rolePower = rolePower;
        return this;
    }

    public String getRoleEvent() {
        return roleEvent;
    }

    public SdkRoleInfo setRoleEvent(String roleEvent) {
        this.roleEvent = roleEvent;
        return this;
    }

    public String getReincarnation() {
        return reincarnation;
    }

    public SdkRoleInfo setReincarnation(String reincarnation) {
        this.reincarnation = reincarnation;
        return this;
    }

    public String getProfession() {
        return profession;
    }

    public SdkRoleInfo setProfession(String profession) {
        this.profession = profession;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public SdkRoleInfo setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getPublicParameters() {
        return publicParameters;
    }

    public void setPublicParameters(String publicParameters) {
        this.publicParameters = publicParameters;
    }

    /**
     * Lists every field except publicParameters, and prints roleEvent without quotes, for example
     * roleEvent=1.
     */
    @Override
    public String toString() {
        return "SdkRoleInfo{" +
                "roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleLevel='" + roleLevel + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", serverId='" + serverId + '\'' +
                ", serverName='" + serverName + '\'' +
                ", balance='" + balance + '\'' +
                ", rolePower='" + rolePower + '\'' +
                ", partyId='" + partyId + '\'' +
                ", partyName='" + partyName + '\'' +
                ", reincarnation='" + reincarnation + '\'' +
                ", profession='" + profession + '\'' +
                ", gender='" + gender + '\'' +
                ", createTime='" + createTime + '\'' +
                ", roleEvent=" + roleEvent +
                '}';
    }

    /**
     * Report types numbered 1 to 7 in declaration order. value() returns that number, not the
     * ordinal, so unknown has value 1 but ordinal 0.
     */
    public enum Event {
        unknown(1),
        online(2),
        create(3),
        levelUp(4),
        toParty(5),
        offline(6),
        other(7),
        ;
        int value;

        Event(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * value() and ordinal() agree here only because the declaration order matches the codes.
     * Reordering the constants would change ordinal() but not value().
     */
    public enum Gender {
        unknown(0),
        male(1),
        female(2),
        ;
        int value;

        Gender(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
