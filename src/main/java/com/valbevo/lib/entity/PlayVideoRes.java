/*
 * Response of playVideo: exposes only the author's avatar, with null read as empty text.
 */
package com.valbevo.lib.entity;

/**
 * 播放的视频小节及其作者
 */
public class PlayVideoRes {

    private String headPic; //作者头像

    public String getHeadPic() {
        return headPic == null ? "" : headPic;
    }
}
