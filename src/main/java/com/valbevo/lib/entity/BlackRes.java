package com.valbevo.lib.entity;

/**
 * 黑名单中的用户
 */
public class BlackRes {

    public int id; //黑名单记录id
    public String headPic; //头像
    public String nickName; //昵称
}
