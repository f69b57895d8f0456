/*
 * Room row for the province table, and also the item type returned by provices in ApiService. Room
 * needs a non-null String primary key, hence the @NonNull annotations and the empty-string
 * starting value. getName still maps a null name to empty text.
 */
package com.valbevo.lib.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "province")
public class ProvinceRes {

    @PrimaryKey
    @NonNull
    private String provinceId = ""; //省份id
    private String name; //省份名称

    @NonNull
    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(@NonNull String provinceId) {
        this.provinceId = provinceId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
