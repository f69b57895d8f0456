/*
 * Student transcript record holding a name, avatar, transcript image and performance evaluation.
 * The headPic, name and performanceEvaluation getters return "" for null, while getSchoolReportImg
 * returns null when unset.
 */
package com.valbevo.lib.entity;

public class SchoolReportImgRes {

    private String name; //学生姓名
    private String headPic; //头像
    private String schoolReportImg; //成绩单图片地址
    private String performanceEvaluation; //表现评价

    public String getHeadPic() {
        return headPic == null ? "" : headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerformanceEvaluation() {
        return performanceEvaluation == null ? "" : performanceEvaluation;
    }

    public void setPerformanceEvaluation(String performanceEvaluation) {
        this.performanceEvaluation = performanceEvaluation;
    }

    public void setSchoolReportImg(String schoolReportImg) {
        this.schoolReportImg = schoolReportImg;
    }

    /**
     * There is no null default here, so callers loading the image must handle a null path
     * themselves.
     */
    public String getSchoolReportImg() {
        return schoolReportImg;
    }
}
