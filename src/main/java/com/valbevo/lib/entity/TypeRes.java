/*
 * Item of typeList in ApiService. Its id is the typeReportId that saveReport sends.
 */
package com.valbevo.lib.entity;

/**
 * 举报类型
 */
public class TypeRes {

    private int id; //类型id
    private String typeName; //类型名称

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }
}
