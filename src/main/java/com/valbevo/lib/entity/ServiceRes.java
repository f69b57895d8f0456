/*
 * Item of serviceList in ApiService: a text value and an image address, each read as empty text
 * when null.
 */
package com.valbevo.lib.entity;

/**
 * 客服联系方式：依次为 QQ、电话、邮箱、二维码
 */
public class ServiceRes {

    private String content; //内容
    private String imgPath; //图片地址

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }
}
