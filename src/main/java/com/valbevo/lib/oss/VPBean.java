/*
 * Holds one upload item's type code and local path. Both are set in the constructor and only read
 * afterwards.
 */
package com.valbevo.lib.oss;

/**
 * 待上传的文件：type 0 为图片，其他为视频；url 为本地路径
 */
public class VPBean {

    private int type;
    private String url;

    public VPBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
