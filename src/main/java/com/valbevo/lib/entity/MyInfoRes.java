/*
 * Serializable profile of the logged-in account, combining self-described goals (school, major,
 * career, hobby), counters, role, verification and membership state. All fields are private behind
 * getter and setter pairs. Only the six String getters for transcendenceNumber, highSchool, hobby,
 * idealCareer, idealMajor and idealSchool replace null with an empty string. The other String
 * getters (wishCount, mobile, nickName, introduce, headPic) return null when unset, and int fields
 * stay 0 when never set.
 */
package com.valbevo.lib.entity;

import java.io.Serializable;

public class MyInfoRes implements Serializable {

    private String highSchool; //高中学校
    private String hobby; //兴趣
    private String idealCareer; //向往的职业
    private String idealMajor; //理想专业
    private String idealSchool; //理想学校

    private String transcendenceNumber; //登录账号后拜高材生id
    /**
     * An int here, while LoginRes holds role as a String, so comparisons must use the matching
     * type in each class.
     */
    private int role; //0=学生 1=高材生
    private int followCount; //关注高材生数量
    private int uick;//跨越次数
    private int certificationState;//认证状态
    private int studentUnlockSize;//购买权益
    /**
     * Kept as a String, unlike followCount which is an int, so callers must parse it before doing
     * arithmetic; the getter returns null if it was never set.
     */
    private String wishCount; //许愿数量
    /**
     * Set through setId and read with getId; it is an int, whereas LoginRes carries customerId as
     * a String.
     */
    private int id; //登录customerId
    private String nickName; //昵称
    private String mobile; //手机号
    /**
     * An int field never set stays 0, so an unset value cannot be told apart from the code 0.
     */
    private int sex; //性别 0=男 1=女
    private String headPic; //登录账号头像
    private int isVip; //是否是会员
    private String introduce; //简介

    /**
     * Null-safe accessor: an unset value yields "", so UI text can be filled without a check.
     */
    public String getTranscendenceNumber() {
        return transcendenceNumber == null ? "" : transcendenceNumber;
    }

    public void setTranscendenceNumber(String transcendenceNumber) {
        this.transcendenceNumber = transcendenceNumber;
    }

    public String getHighSchool() {
        return highSchool == null ? "" : highSchool;
    }

    public void setHighSchool(String highSchool) {
        this.highSchool = highSchool;
    }

    public String getHobby() {
        return hobby == null ? "" : hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getIdealCareer() {
        return idealCareer == null ? "" : idealCareer;
    }

    public void setIdealCareer(String idealCareer) {
        this.idealCareer = idealCareer;
    }

    public String getIdealMajor() {
        return idealMajor == null ? "" : idealMajor;
    }

    public void setIdealMajor(String idealMajor) {
        this.idealMajor = idealMajor;
    }

    public String getIdealSchool() {
        return idealSchool == null ? "" : idealSchool;
    }

    public void setIdealSchool(String idealSchool) {
        this.idealSchool = idealSchool;
    }

    public int getUick() {
        return uick;
    }

    public void setUick(int uick) {
        this.uick = uick;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setWishCount(String wishCount) {
        this.wishCount = wishCount;
    }

    public String getWishCount() {
        return wishCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void setStudentUnlockSize(int studentUnlockSize) {
        this.studentUnlockSize = studentUnlockSize;
    }

    public int getStudentUnlockSize() {
        return studentUnlockSize;
    }

    public void setCertificationState(int certificationState) {
        this.certificationState = certificationState;
    }

    public int getCertificationState() {
        return certificationState;
    }
}
