package com.valbevo.lib.entity;

import java.io.Serializable;

public class SchoolRes implements Serializable {

    public int id; //学校id
    public String name; //学校名称
    public String coverImage; //学校封面
    public String address; //学校地址
    /**
     * 0/1 int flags like is985 and isDualClass; absent reads as 0.
     */
    public int is211; //是否为211 0=不是 1=是
    public int is985; //是否为985 0=不是 1=是
    public int isDualClass; //是否为双一流 0=不是 1=是
    public String intro; //介绍
}
