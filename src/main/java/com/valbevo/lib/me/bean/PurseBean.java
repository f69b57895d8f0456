/*
 * One wallet entry's amount and time, kept as strings. Each getter returns an empty string instead
 * of null.
 */
package com.valbevo.lib.me.bean;

/**
 * 钱包明细：收入或提现的一条记录
 */
public class PurseBean {

    private String price; //金额
    private String intime; //时间

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getIntime() {
        return intime == null ? "" : intime;
    }
}
