/*
 * Holds one int, isReadNum, through a getter and setter; it is 0 until set.
 */
package com.valbevo.lib.entity;

public class UnReadBean {
    private int isReadNum;

    public int getIsReadNum(){
        return this.isReadNum;
    }
    public void setIsReadNum(int isReadNum){
        this.isReadNum=isReadNum;

    }

}
