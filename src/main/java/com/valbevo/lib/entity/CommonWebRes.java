/*
 * Carries a web page address and title as one Serializable object, and both getters turn a null
 * field into empty text.
 */
package com.valbevo.lib.entity;

import java.io.Serializable;

/**
 * 网页地址与标题，经 Intent 交给网页页面
 */
public class CommonWebRes implements Serializable {

    private String url;
    private String title;

    public CommonWebRes(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
