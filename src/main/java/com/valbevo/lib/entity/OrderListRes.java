/*
 * Holds one purchase or unlock record from orderList in ApiService. Every String getter returns
 * empty text for a missing value, and seniorCustomerId reads 0 when the response omits it.
 */
package com.valbevo.lib.entity;

/**
 * 购买或解锁记录
 */
public class OrderListRes {

    private int seniorCustomerId; //解锁的学长id
    private String productImg; //商品图片
    private String productName; //商品名称
    private String buyDescribe; //购买说明
    private String createTime; //时间

    public int getSeniorCustomerId() {
        return seniorCustomerId;
    }

    public String getProductImg() {
        return productImg == null ? "" : productImg;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getBuyDescribe() {
        return buyDescribe == null ? "" : buyDescribe;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }
}
