/*
 * Groups wish entries under one index label: the outer object holds indexName and a list of
 * Wishes. Each Wishes entry names a school and major plus the target senior's nickname, avatar, id
 * and grade. Both levels carry their own indexName, set independently. Inside Wishes, the grade,
 * intime, headPic and nickName getters return "" for null, while indexName, schoolName and
 * majorName return null when unset.
 */
package com.valbevo.lib.entity;

import java.util.List;

public class MyWishRes {

    private String indexName; //索引
    /**
     * List reference kept as given: setWishes does not copy it, and getWishes returns null until
     * it is set.
     */
    private List<Wishes> wishes; //高材生

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setWishes(List<Wishes> wishes) {
        this.wishes = wishes;
    }

    public List<Wishes> getWishes() {
        return wishes;
    }

    /**
     * Non-static inner class, so in Java every Wishes instance is tied to an enclosing MyWishRes
     * object.
     */
    public class Wishes {

        private int id; //许愿单id
        private String indexName; //索引
        private String schoolName; //学校名称
        private String majorName; //专业名称
        /**
         * Time kept as text; its getter defaults to "", and no parsing happens here.
         */
        private String intime; //许愿时间
        private String headPic; //高材生头像
        private String nickName; //高材生昵称
        /**
         * An int id of the senior, separate from the wish id held in id.
         */
        private int seniorCustomerId; //高材生id
        private String grade; //年级

        public String getGrade() {
            return grade == null ? "" : grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getIntime() {
            return intime == null ? "" : intime;
        }

        public void setIntime(String intime) {
            this.intime = intime;
        }

        public String getHeadPic() {
            return headPic == null ? "" : headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getSeniorCustomerId() {
            return seniorCustomerId;
        }

        public void setSeniorCustomerId(int seniorCustomerId) {
            this.seniorCustomerId = seniorCustomerId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public String getIndexName() {
            return indexName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public String getMajorName() {
            return majorName;
        }
    }
}
