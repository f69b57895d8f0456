/*
 * Profile of a senior user as seen by the logged-in viewer: identity, school details, earnings
 * amounts as Strings, certification tags, a media list in the inner Files class, and relationship
 * flags such as follow, blacklist, lock and chat. Each field sits behind a getter and setter. Six
 * String getters (fromWhere, grade, transcendenceNumber, followCount, accountAmount and
 * withdrawalAmount) return "" for null. All other reference getters, including tags and files,
 * return the stored value, which can be null.
 */
package com.valbevo.lib.entity;

import java.util.List;

public class MyInfoSeniorRes {

    private int id; //登录账号customerId
    private int sex; //性别 1=男 2=女
    private String nickName; //昵称
    private String name; //姓名
    private String introduce; //简介
    private String headPic; //头像
    private int role; //0=普通用户 1=VIP会员 2=高材生高中生 3=高材生大学生
    /**
     * Money values are Strings here, so formatting and decimal precision are whatever the setter
     * received; parse them before comparing or adding.
     */
    private String accountAmount; //账户余额
    private String withdrawalAmount; //提现金额
    /**
     * List of tag strings stored by reference: setTags keeps the caller's list, so later edits to
     * it are visible through getTags.
     */
    private List<String> tags; //认证标签
    private String totalAmount; //累计收益
    /**
     * withdrawalAmount and withdrawAmount are separate fields with separate accessors; only
     * getWithdrawalAmount substitutes "" for null.
     */
    private String withdrawAmount; //可提现金额
    private String majorName; //专业名称
    private String schoolName; //学校名称
    private String provinceName; //省份名称
    private String enrollTime; //入学时间
    private String fromWhere; //籍贯
    private String grade; //年级 1,2,3,4
    private List<Files> files; //照片列表

    /**
     * A String flag that must be compared as text, for example "1" rather than 1, unlike isLock in
     * KnowledgeDetailRes, which is an int.
     */
    private String isLock; //0=未购买 1=已购买(自己的为1)
    /**
     * followCount is a String with a null-to-"" getter, while fansCount below is an int. They are
     * different fields and neither is converted into the other.
     */
    private String followCount; //被关注用户数量
    private String transcendenceNumber; //拜师号
    /**
     * A text flag; its getter returns null when unset rather than a default.
     */
    private String isFollow; //当前登录人是否关注 0=关注 1=未关注
    /**
     * An int flag that is 0 in Java when never set, which the comment maps to 否.
     */
    private int isBlacklist; //0=否 1=是
    private String remarksName; //备注名
    private int fansCount; //关注用户数量
    private int isMyself;//0-不是自己 1-是自己
    /**
     * Stored and returned unchanged; this class attaches no meaning to its values.
     */
    private int isChat;

    /**
     * Null-safe getter: an unset fromWhere reads as "", the same pattern as grade and the other
     * defaulted getters below.
     */
    public String getFromWhere() {
        return fromWhere == null ? "" : fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getTranscendenceNumber() {
        return transcendenceNumber == null ? "" : transcendenceNumber;
    }

    public void setTranscendenceNumber(String transcendenceNumber) {
        this.transcendenceNumber = transcendenceNumber;
    }

    public int getIsChat() {
        return isChat;
    }

    public void setIsChat(int isChat) {
        this.isChat = isChat;
    }

    /**
     * Returns "" rather than "0" when unset, so a missing count shows as blank text, not zero.
     */
    public String getFollowCount() {
        return followCount == null ? "" : followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public int getIsMyself() {
        return isMyself;
    }

    public void setIsMyself(int isMyself) {
        this.isMyself = isMyself;
    }



    public String getAccountAmount() {
        return accountAmount == null ? "" : accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount == null ? "" : withdrawalAmount;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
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

    public void setRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setEnrollTime(String enrollTime) {
        this.enrollTime = enrollTime;
    }

    public String getEnrollTime() {
        return enrollTime;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }

    public List<Files> getFiles() {
        return files;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsBlacklist(int isBlacklist) {
        this.isBlacklist = isBlacklist;
    }

    public int getIsBlacklist() {
        return isBlacklist;
    }

    public void setRemarksName(String remarksName) {
        this.remarksName = remarksName;
    }

    public String getRemarksName() {
        return remarksName;
    }

    /**
     * Non-static inner class: in Java each Files object needs an enclosing MyInfoSeniorRes
     * instance. It describes one media item by id, path and type code; videoImgPath goes with the
     * video type according to the type comment. All getters return raw stored values.
     */
    public class Files {

        private int id; //资料文件id
        private String filePath; //资料文件路径
        private int type; //文件类型 1,视频 2,图片
        private String videoImgPath;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setVideoImgPath(String videoImgPath) {
            this.videoImgPath = videoImgPath;
        }

        public String getVideoImgPath() {
            return videoImgPath;
        }
    }
}
