/*
 * Item of the readList response in ApiService, pairing a comment with the post it was made on.
 * String getters return empty text for null, and getFilePath creates and keeps an empty list on
 * first read, so a post without images yields an empty list.
 */
package com.valbevo.lib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息：别人对我的动态的评论
 */
public class ReadListBean {

    private String headPic; //评论人头像
    private String nickName; //评论人昵称
    private String content; //评论内容
    /**
     * Kept as the server's text; this class does no date parsing.
     */
    private String intime; //评论时间
    private List<String> filePath; //动态的图片
    private String dynamicContent; //动态内容

    public String getHeadPic() {
        return headPic == null ? "" : headPic;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getIntime() {
        return intime == null ? "" : intime;
    }

    public List<String> getFilePath() {
        if (filePath == null) {
            filePath = new ArrayList<>();
        }
        return filePath;
    }

    public String getDynamicContent() {
        return dynamicContent == null ? "" : dynamicContent;
    }
}
