package com.evvatix.store.bean;

/**
 * Payment request sent by the game through the cloud game message channel; type "onPay" asks
 * for an order. productPrice and orderNum are filled back from the created order.
 */
public class PayInfo {

    public enum Code {
        success, cancel, error
    }

    private String type;
    private String extInfo;
    private String productName;
    private String productId;
    private String productPrice;
    private String serverId;
    private String roleId;
    private String roleName;
    private String payWayCode;
    private String publicParameters;
    private String orderNum;

    public String getType() {
        return type;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getServerId() {
        return serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public String getPublicParameters() {
        return publicParameters;
    }

    public String getOrderNum() {
        return orderNum;
    }
}
