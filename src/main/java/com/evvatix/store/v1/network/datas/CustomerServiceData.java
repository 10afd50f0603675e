/*
 * Plain holder for one customer-service contact. All fields are kept as strings, including the id,
 * times, status and order, and nothing here parses or checks them.
 */
package com.evvatix.store.v1.network.datas;

public class CustomerServiceData {
    public String avatar;
    public String corpId;
    public String createTime;
    public String desc;
    public String gender;
    public String id;
    public String link;
    public String name;
    public String onlineHours;
    public String order;
    public String status;
}
