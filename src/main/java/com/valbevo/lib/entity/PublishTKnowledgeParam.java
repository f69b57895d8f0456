/*
 * Builds the parameters for publishing a course. A caller fills it through setters, including a
 * list of Sections, one per video. Apart from Sections.getVideoPath there are no getters, so the
 * fields are read only by a serializer. The publishTKnowledge call in ApiService takes the course
 * as a single String form field named json.
 */
package com.valbevo.lib.entity;

import java.util.List;

/**
 * 发布知识库课程的参数，以 JSON 发送
 */
public class PublishTKnowledgeParam {

    private int typeId; //分类id
    private String name; //名称
    private String introduce; //简介
    private int seeTime; //观看次数
    private int recommendVal; //推荐指数
    private List<Sections> sections; //小节

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setSeeTime(int seeTime) {
        this.seeTime = seeTime;
    }

    public void setRecommendVal(int recommendVal) {
        this.recommendVal = recommendVal;
    }

    public void setSections(List<Sections> sections) {
        this.sections = sections;
    }

    public static class Sections {

        private String name; //小节名称
        /**
         * A long of milliseconds, unlike the int timeLength read back in KnowLedgeRes; 90000 means
         * 1 min 30 s.
         */
        private long timeLength; //时长（毫秒）
        private String videoPath; //视频地址

        public void setName(String name) {
            this.name = name;
        }

        public void setTimeLength(long timeLength) {
            this.timeLength = timeLength;
        }

        /**
         * The only getter in this class, letting a caller read back the address a section holds;
         * it returns null, not empty text, when unset.
         */
        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }
    }
}
