/*
 * Wish-list group from wishIndexList. It is Serializable, so it can be put in a Bundle or Intent.
 * Its id is the wishIndexId that addWish sends, and checkEd holds local selection state.
 */
package com.valbevo.lib.entity;

import java.io.Serializable;

/**
 * 心愿单分组
 */
public class WishIndexRes implements Serializable {

    private int id; //分组id
    private String name; //分组名称
    private boolean checkEd; //列表中是否选中

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isCheckEd() {
        return checkEd;
    }

    public void setCheckEd(boolean checkEd) {
        this.checkEd = checkEd;
    }
}
