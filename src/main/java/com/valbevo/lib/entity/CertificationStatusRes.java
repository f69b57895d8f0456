package com.valbevo.lib.entity;

/**
 * 学长认证状态
 */
public class CertificationStatusRes {

    private int status; //0=未认证 1=审核中 2=成功 3=失败
    private String downReason; //失败原因

    public int getStatus() {
        return status;
    }

    public String getDownReason() {
        return downReason == null ? "" : downReason;
    }
}
