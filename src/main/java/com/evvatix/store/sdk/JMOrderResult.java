/*
 * Carries an order result: pay model, order number, amount in fen as a string, and a nested
 * MainPay holding the payment URL. isChannelPayment tests whether payModel equals "2", and
 * getPaymentUrl reads the URL from mainPayData, or gives an empty string when BRUtils.isNotEmpty
 * rejects it.
 */
package com.evvatix.store.sdk;

import android.text.TextUtils;

public class JMOrderResult {
    private String payModel;
    private String orderNum;
    /**
     * Amount in fen (hundredths of a yuan), kept as text, for example "1999" for 19.99.
     */
    private String orderMoneyFen;

    private MainPay mainPayData;

    public boolean isChannelPayment() {
        // Exact string match, so a null or numeric-looking variant like "02" gives false.
        return TextUtils.equals(payModel, "2");
    }

    public String getPaymentUrl() {
        // Gives "" when there is no MainPay, but returns payUrl as stored, which may itself be
        // null.
        return BRUtils.isNotEmpty(mainPayData) ? mainPayData.payUrl : "";
    }

    /**
     * 支付模式(2:渠道支付)
     */
    public String getPayModel() {
        return payModel;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    /**
     * 订单编号
     */
    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * 订单金额（分）
     */
    public String getOrderMoneyFen() {
        return orderMoneyFen;
    }

    public void setOrderMoneyFen(String orderMoneyFen) {
        this.orderMoneyFen = orderMoneyFen;
    }

    public MainPay getMainPayData() {
        return mainPayData;
    }

    public void setMainPayData(MainPay mainPayData) {
        this.mainPayData = mainPayData;
    }

    @Override
    public String toString() {
        return "BROrderResult{" +
                "payModel='" + payModel + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", orderMoneyFen='" + orderMoneyFen + '\'' +
                ", mainPayData=" + mainPayData +
                ", appStorePayData=appstorePayData}";
    }

    public static class IOSPay {
        private String appstoreId;
        private String productName;

        @Override
        public String toString() {
            return "IOSPay{" +
                    "appstoreId='" + appstoreId + '\'' +
                    ", productName='" + productName + '\'' +
                    '}';
        }
    }

    public static class MainPay {
        /**
         * Read directly by the outer getPaymentUrl, because an enclosing class may access a nested
         * class's private fields.
         */
        private String payUrl;

        @Override
        public String toString() {
            return "MainPay{" +
                    "payUrl='" + payUrl + '\'' +
                    '}';
        }
    }
}
