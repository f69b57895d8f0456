/*
 * Room row for the firstMajor table keyed by id; @Ignore keeps the filter flag boo out of the
 * table.
 */
package com.valbevo.lib.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "firstMajor")
public class FirstMajorRes {

    @PrimaryKey
    public int id; //专业id
    public String name; //专业名称
    @Ignore
    public boolean boo; //筛选中是否选中
}
