package com.valbevo.lib.entity;

public class MyFollowRes {

    /**
     * The followed senior's customerId, not an id of the follow record.
     */
    public int id; //高材生customerId
    public String headPic; //头像
    public String name; //姓名
    public String introduce; //简介
}
