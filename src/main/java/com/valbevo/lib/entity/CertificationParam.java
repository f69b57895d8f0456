package com.valbevo.lib.entity;

import java.io.Serializable;

/**
 * 学长认证的资料，在认证各步之间传递
 */
public class CertificationParam implements Serializable {

    public String name; //姓名
    public String idNo; //身份证号
    public int schoolId; //学校id
    public int firstMajorId; //一级专业id
    public int secondMajorId; //二级专业id
    public String examProvinceId; //高考省份id
    public String examCityId; //高考城市id
    public String enrollTime; //入学年份
    public String fromWhere; //籍贯（省份id）
    public String idImg1; //身份证正面
    public String idImg2; //身份证反面
    public String studentIdImg1; //学生证
    public String studentIdImg2; //学生证
    public String schoolReportImg; //成绩单
}
