/*
 * Holds one page of comments together with the total comment count. Each nested Comments carries
 * the commenter's head picture, nickname and fan count, plus the comment text. The getters never
 * return null.
 */
package com.valbevo.lib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频评论的一页与评论总数
 */
public class CommentRes {

    private int comentCount; //评论总数
    private List<Comments> comments; //本页评论

    public int getComentCount() {
        return comentCount;
    }

    public List<Comments> getComments() {
        // Creates and stores an empty list when none is set, so callers can iterate safely and
        // repeated calls return the same list.
        if (comments == null) {
            comments = new ArrayList<>();
        }
        return comments;
    }

    public static class Comments {

        private String headPic; //评论人头像
        private String nickName; //评论人昵称
        private int fansCount; //评论人粉丝数
        private String content; //内容

        /**
         * Each string getter here maps a stored null to the empty string.
         */
        public String getHeadPic() {
            return headPic == null ? "" : headPic;
        }

        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
