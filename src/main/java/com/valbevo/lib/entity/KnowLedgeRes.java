/*
 * Holds one course from knowledgeList in ApiService. The name and cover getters turn null into
 * empty text, and the numeric fields read 0 when the response omits them.
 */
package com.valbevo.lib.entity;

/**
 * 知识库课程（列表项）
 */
public class KnowLedgeRes {

    private int id; //课程id
    private String name; //名称
    private String coverImg; //封面
    private int seeTime; //解锁次数
    /**
     * An int of milliseconds: 90000 is 1 min 30 s. The int range caps the value at about 24.8
     * days.
     */
    private int timeLength; //时长（毫秒）
    private int recommendVal; //推荐指数

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCoverImg() {
        return coverImg == null ? "" : coverImg;
    }

    public int getSeeTime() {
        return seeTime;
    }

    public int getTimeLength() {
        return timeLength;
    }

    public int getRecommendVal() {
        return recommendVal;
    }
}
