/*
 * Serializable login or registration result carrying the session token, user id, role,
 * chat-service token and tag flag, all as Strings. Most getters turn a missing value into an empty
 * string. getIsTags defaults to "0" instead, and getCustomerId returns null when unset.
 */
package com.valbevo.lib.entity;

import java.io.Serializable;

public class LoginRes implements Serializable {

    private String type; //0=注册 1=登录 2=添加基本信息 3=完善信息
    private String token; //token
    private String customerId; //用户id
    private String role; //0=学生 1=高材生
    private String rongYunToken; //融云身份凭证
    private String isTags; //0=未选择 1=已选择

    /**
     * The "0" default makes an absent flag read as the unselected state: a null isTags reaches
     * callers as "0", never as null or "".
     */
    public String getIsTags() {
        return isTags == null ? "0" : isTags;
    }

    public void setIsTags(String isTags) {
        this.isTags = isTags;
    }

    public String getRongYunToken() {
        return rongYunToken == null ? "" : rongYunToken;
    }

    public void setRongYunToken(String rongYunToken) {
        this.rongYunToken = rongYunToken;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRole() {
        return role == null ? "" : role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
