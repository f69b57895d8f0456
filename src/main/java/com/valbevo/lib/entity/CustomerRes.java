/*
 * Holds another user's profile as returned by the personInfo and queryCustomer calls in
 * ApiService. Every String getter maps null to empty text, and getFiles creates and keeps an empty
 * list on first read, so a screen can bind the profile without null checks. The public fields can
 * still hold null when read directly rather than through their getters. setRemarksName is the one
 * setter.
 */
package com.valbevo.lib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人的资料。页面直接读的字段为公开字段，其余用 getter
 */
public class CustomerRes {

    private String id; //用户id
    private String nickName; //昵称
    private String headPic; //头像
    private String introduce; //简介
    private int sex; //1=男
    private int role; //0=学生
    public String fromWhere; //籍贯
    public String schoolName; //学校
    public String majorName; //专业
    public String provinceName; //省份
    private String enrollTime; //入学时间
    public String grade; //年级
    public int followCount; //关注数
    public int fansCount; //粉丝数
    public int isFollow; //0=未关注 1=已关注
    public int isWish; //0=未收藏 1=已收藏
    public int isLock; //0=未解锁 1=已解锁
    private int isShield; //1=已屏蔽
    private int isBlacklist; //1=已拉黑
    public String remarksName; //备注名
    private List<MyInfoSeniorRes.Files> files; //照片与视频

    public String getId() {
        return id == null ? "" : id;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getHeadPic() {
        return headPic == null ? "" : headPic;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public int getSex() {
        return sex;
    }

    public int getRole() {
        return role;
    }

    public String getFromWhere() {
        return fromWhere == null ? "" : fromWhere;
    }

    public String getEnrollTime() {
        return enrollTime == null ? "" : enrollTime;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsWish() {
        return isWish;
    }

    public int getIsLock() {
        return isLock;
    }

    /**
     * Returns the raw int flag, not a boolean, so callers compare it with 1.
     */
    public int isShield() {
        return isShield;
    }

    public int getIsBlacklist() {
        return isBlacklist;
    }

    public String getRemarksName() {
        return remarksName == null ? "" : remarksName;
    }

    /**
     * Stores the value as given, and getRemarksName still turns a later null into empty text.
     */
    public void setRemarksName(String remarksName) {
        this.remarksName = remarksName;
    }

    /**
     * Creates and stores an empty list when the field is null, so later calls return that same
     * instance and items added to it stay on this object.
     */
    public List<MyInfoSeniorRes.Files> getFiles() {
        if (files == null) {
            files = new ArrayList<>();
        }
        return files;
    }
}
