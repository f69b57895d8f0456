/*
 * Holds the detail response for one knowledge item: author and viewer flags, item metadata, and an
 * ordered list of chapter entries held in the inner KnowledgeSecions class. Every field is private
 * and reached through a plain getter and setter pair. Only getNickName substitutes a value,
 * returning an empty string when the nick name was never set, so callers can display it without a
 * null check. Other reference getters, including getKnowledgeSecions, return whatever was stored,
 * which may be null.
 */
package com.valbevo.lib.entity;

import java.util.List;

public class KnowledgeDetailRes {

    private String nickName;
    private int commentCount;
    private int customerId; //作者id
    private int isLock; //是否购买 0=未购买 1=已经购买
    private int isMyself;
    private int recommendVal;

    private int id; //赏析id
    private String name; //赏析名称
    private String coverImg; //封面
    private int timeLength; //时长
    private int seeTime; //观看次数
    private String introduce;
    /**
     * Holds the caller's list itself: setKnowledgeSecions stores the reference without copying, so
     * later changes to that list show through getKnowledgeSecions.
     */
    private List<KnowledgeSecions> knowledgeSecions; //章节视频信息

    /**
     * A nickName never set or set to null comes back as "", while any non-null value, even a blank
     * one, is returned unchanged.
     */
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsMyself() {
        return isMyself;
    }

    public void setIsMyself(int isMyself) {
        this.isMyself = isMyself;
    }

    public int getRecommendVal() {
        return recommendVal;
    }

    public void setRecommendVal(int recommendVal) {
        this.recommendVal = recommendVal;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setTimeLength(int timeLength) {
        this.timeLength = timeLength;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public void setSeeTime(int seeTime) {
        this.seeTime = seeTime;
    }

    public int getSeeTime() {
        return seeTime;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setKnowledgeSecions(List<KnowledgeSecions> knowledgeSecions) {
        this.knowledgeSecions = knowledgeSecions;
    }

    public List<KnowledgeSecions> getKnowledgeSecions() {
        return knowledgeSecions;
    }

    /**
     * Non-static inner class, so in Java each chapter instance is bound to an enclosing
     * KnowledgeDetailRes and cannot be created with a plain new outside one. Its fields mirror the
     * parent's id, name, timeLength and introduce but describe a single chapter. The getters
     * return stored values with no null substitution.
     */
    public class KnowledgeSecions {

        private int id; //赏析章节id
        private String name; //赏析章节名称
        private String videoPath; //视频路径
        private String videoImgPath; //视频图片路径
        /**
         * Stored exactly as set; nothing in this class sorts the parent's list by it, so list
         * order and this index can differ.
         */
        private int sectionIndex; //章节序号
        private int timeLength; //时长
        private String introduce; //课程介绍

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setSectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }

        public int getSectionIndex() {
            return sectionIndex;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoImgPath(String videoImgPath) {
            this.videoImgPath = videoImgPath;
        }

        public String getVideoImgPath() {
            return videoImgPath;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getIntroduce() {
            return introduce;
        }
    }

}
