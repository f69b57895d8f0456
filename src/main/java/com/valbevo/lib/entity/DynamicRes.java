/*
 * Models one post as returned by the feed calls in ApiService (dynamicFollow, dynamicRecommend,
 * seniorFind, seniorFindById), with its comments nested as CommentBean items. Every String getter
 * converts null to empty text, and every list getter creates and keeps an empty list on first
 * read, so adapters can bind any post without null checks. Only likeNum, isLike, isFollow and tags
 * have setters, so these four fields are the ones a screen can patch on an object it already
 * holds.
 */
package com.valbevo.lib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态（帖子）：作者资料、内容、图片/视频、点赞与评论
 */
public class DynamicRes {

    private int id; //动态id
    private int customerId; //作者id
    private String headPic; //作者头像
    private String name; //作者名称
    private String content; //内容
    private int state; //0=图片 1=视频 2=文字
    private List<String> imgPaths; //图片
    private List<String> imgVideoPaths; //视频
    private String locationAddress; //位置
    private String publicTime; //发布时间
    /**
     * Kept as text, so a caller that wants to add one must parse it first, for example "12" to 12
     * and back to "13". getLikeNum returns empty text, not "0", when the value is absent.
     */
    private String likeNum; //点赞数
    private int isLike; //0=未点赞 1=已点赞
    private int isFollow; //0=未关注 1=已关注
    private int isWish; //0=未收藏 1=已收藏
    private int isMyself; //0=他人 1=自己
    private int isdel; //1=违规
    private List<String> tags; //标签
    private String majorName; //专业
    private String province; //省份
    private String schoolName; //学校
    private String fromWhere; //籍贯
    private String grade; //年级
    private List<CommentBean> commentList; //评论

    /**
     * The post id is an int, matching the Int id parameters of onLike, delDynamic, dynamicDetail
     * and addComment.
     */
    public int getId() {
        return id;
    }

    /**
     * This id is an int, while CustomerRes.getId returns a String, so comparing an author with a
     * profile needs a conversion.
     */
    public int getCustomerId() {
        return customerId;
    }

    public String getHeadPic() {
        return headPic == null ? "" : headPic;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Only 0, 1 and 2 have meanings in the field note, so a caller switching on this value needs
     * its own default branch.
     */
    public int getState() {
        return state;
    }

    /**
     * Lazily stores an empty list, so a text-only post yields an empty list, not null.
     */
    public List<String> getImgPaths() {
        if (imgPaths == null) {
            imgPaths = new ArrayList<>();
        }
        return imgPaths;
    }

    /**
     * Filled separately from imgPaths, and state tells which of the two lists applies.
     */
    public List<String> getImgVideoPaths() {
        if (imgVideoPaths == null) {
            imgVideoPaths = new ArrayList<>();
        }
        return imgVideoPaths;
    }

    public String getLocationAddress() {
        return locationAddress == null ? "" : locationAddress;
    }

    public String getPublicTime() {
        return publicTime == null ? "" : publicTime;
    }

    public String getLikeNum() {
        return likeNum == null ? "" : likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsWish() {
        return isWish;
    }

    public int getIsMyself() {
        return isMyself;
    }

    public int getIsdel() {
        return isdel;
    }

    public List<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }

    /**
     * Stores the list as given. A null argument is allowed because getTags replaces it with a
     * fresh empty list on the next read.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getMajorName() {
        return majorName == null ? "" : majorName;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getSchoolName() {
        return schoolName == null ? "" : schoolName;
    }

    public String getFromWhere() {
        return fromWhere == null ? "" : fromWhere;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    /**
     * Creates and keeps an empty list when no comments came back, so later additions to it stay on
     * this post.
     */
    public List<CommentBean> getCommentList() {
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        return commentList;
    }

    /**
     * 评论：parentId 为 0 是直接评论，否则是对 fromNickName 的回复
     */
    public static class CommentBean {

        private int id; //评论id
        private int customerId; //评论人id
        /**
         * Together with the class rule, 0 marks a top-level comment. Any other value pairs with
         * fromNickName to show whom the comment answers.
         */
        private int parentId; //被回复的评论id
        private int isdel; //1=已删除
        private String nickName; //评论人昵称
        private String fromNickName; //被回复人昵称
        private String content; //内容
        private String delTips; //删除后的提示

        public int getId() {
            return id;
        }

        public int getCustomerId() {
            return customerId;
        }

        public int getParentId() {
            return parentId;
        }

        public int getIsdel() {
            return isdel;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public String getFromNickName() {
            return fromNickName == null ? "" : fromNickName;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getDelTips() {
            return delTips == null ? "" : delTips;
        }
    }
}
