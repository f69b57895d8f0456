/*
 * Room entity for the city_list table, keyed by cityId and linked to its province through
 * provinceId.
 */
package com.valbevo.lib.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "city_list")
public class CityRes {

    /**
     * Initialized to the empty string so the non-null key has a value before setCityId runs.
     */
    @PrimaryKey
    @NonNull
    private String cityId = ""; //城市id
    private String name; //城市名称
    private String provinceId; //所属省份id
    @Ignore
    public boolean isSelected; //列表中是否选中

    @NonNull
    public String getCityId() {
        return cityId;
    }

    public void setCityId(@NonNull String cityId) {
        this.cityId = cityId;
    }

    /**
     * The name and provinceId getters return the empty string in place of null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvinceId() {
        return provinceId == null ? "" : provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
