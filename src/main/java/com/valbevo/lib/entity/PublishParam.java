package com.valbevo.lib.entity;

public class PublishParam {

    public int state; //0=文字  1=文字 图片  2=文字视频
    public String content; //文本
    /**
     * One comma-separated String of paths, not a list.
     */
    public String filePaths; //文件集合 图片或者视频的地址，多个使用英文逗号分隔(再这里不进行英文逗号分隔)
    public String location; //位置
    public String locationAddress; //位置地址

}
