package com.valbevo.lib.entity;

public class SectionBean{

    public String name; //赏析章节名称
    public String videoUrl; //视频路径
    /**
     * A long, where the other timeLength fields are ints.
     */
    public long timeLength; //时长
}
