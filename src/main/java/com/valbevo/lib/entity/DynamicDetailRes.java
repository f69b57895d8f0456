/*
 * Holds one post's editable fields as returned by dynamicDetail in ApiService. String getters
 * replace null with empty text, and getImgPaths lazily stores an empty list, so a post without
 * images or video reads as empty values rather than null.
 */
package com.valbevo.lib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情，编辑动态时回填
 */
public class DynamicDetailRes {

    private String content; //内容
    private List<String> imgPaths; //图片
    private String videoPath; //视频
    private String location; //经纬度 "lon,lat"
    private String locationAddress; //位置

    public String getContent() {
        return content == null ? "" : content;
    }

    public List<String> getImgPaths() {
        if (imgPaths == null) {
            imgPaths = new ArrayList<>();
        }
        return imgPaths;
    }

    public String getVideoPath() {
        return videoPath == null ? "" : videoPath;
    }

    /**
     * Returns the combined text, so callers must split it themselves; an absent location comes
     * back as empty text, not a pair.
     */
    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getLocationAddress() {
        return locationAddress == null ? "" : locationAddress;
    }
}
