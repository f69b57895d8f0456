/*
 * Senior profile held in public fields without accessors. It has nearly the same fields as
 * MyInfoSeniorRes, but isFollow and isLock are ints, it adds isWish and mobile, and it has no
 * tags.
 */
package com.valbevo.lib.entity;

import java.util.List;

public class SchoolSeniorBean {

    public int id;
    public int sex;
    public String nickName;
    public String name;
    public String introduce;
    public String headPic;
    public String remarksName;
    public int role;
    public String accountAmount;
    public int isChat;
    public String grade;
    public String majorName;
    public String schoolName;
    public String provinceName;
    public String enrollTime;
    public String fromWhere;
    public int isFollow;
    public String totalAmount;
    public String withdrawAmount;
    public int fansCount;
    public String followCount;
    public int isLock;
    public int isBlacklist;
    public int isWish;
    public String transcendenceNumber;
    public String mobile;
    public List<FilesBean> files;

    /**
     * Static nested class, so media entries can be created without an enclosing SchoolSeniorBean.
     */
    public static class FilesBean {

        public int id;
        public String filePath;
        public int type;
        public String videoImgPath;
    }
}
