/*
 * Room entity stored in the secondMajor table, one row per second-level major, keyed by id.
 */
package com.valbevo.lib.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "secondMajor")
public class SecondMajorRes implements Serializable {

    @PrimaryKey
    public int id; //专业id
    public int uid; //父专业id
    public String name; //专业名称
    public int firstMajorId; //一级专业id
}
