/*
 * Holds one school-type filter option: its name, its id and its selected flag boo.
 */
package com.valbevo.lib.main.bean;

/**
 * 筛选——选择学校
 *
 */
public class SchoolTypeBean {
    public String name;
    public int id;
    public boolean boo = false;
}
