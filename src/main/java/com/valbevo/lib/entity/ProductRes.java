package com.valbevo.lib.entity;

public class ProductRes {

    public int id; //商品id
    public String name; //name
    public String imgPath; //图片地址
    public String serviceDescription; //服务描述
    public String productPrice; //现价
    public String originalPrice; //原价
    /**
     * Number that replaces % in the display text, a count or quarters.
     */
    public int unlockTime; //%美元，%的数字替换为次数或者季度
}
