/*
 * Profile data for one user: contact details, avatar, introduction, sex code, the school, major,
 * enrollment time and exam province recorded for them, plus a purchase flag. Every field has a
 * plain getter and setter with no defaulting, so unset String fields read as null and int fields
 * as 0.
 */
package com.valbevo.lib.entity;

public class ProfileInfoRes {

    private int id; //用户id
    private String nickName; //昵称
    private String mobile; //手机号
    private String headPic; //头像
    private String introduce; //简介
    private int sex; //性别 0=女 1=男
    /**
     * School and major are referenced by numeric id here, not by name as in MyInfoSeniorRes, so
     * their names are not available from this object.
     */
    private int schoolId; //学校Id
    private int majorId; //专业id
    /**
     * Enrollment time kept as text exactly as set; no date parsing happens here.
     */
    private String enrollTime; //入学时间
    /**
     * Unlike schoolId and majorId, this id is a String.
     */
    private String examProvinceId; //省份id
    private int isLock; //是否购买 0=未购买 1=已购买

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public int getMajorId() {
        return majorId;
    }

    public void setEnrollTime(String enrollTime) {
        this.enrollTime = enrollTime;
    }

    public String getEnrollTime() {
        return enrollTime;
    }

    public void setExamProvinceId(String examProvinceId) {
        this.examProvinceId = examProvinceId;
    }

    public String getExamProvinceId() {
        return examProvinceId;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsLock() {
        return isLock;
    }
}
