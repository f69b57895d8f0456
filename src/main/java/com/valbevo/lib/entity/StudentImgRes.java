/*
 * Holds the two student ID image paths as public String fields.
 */
package com.valbevo.lib.entity;

public class StudentImgRes {

    public String studentIdImg1; //身份证背面
    public String studentIdImg2; //身份证正面
}
