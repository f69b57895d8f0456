/*
 * Room entity for the Area table: one row per district, keyed by areaId and linked to its city
 * through cityId.
 */
package com.valbevo.lib.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Area")
public class AreaRes {

    /**
     * Defaults to the empty string so the non-null primary key holds a value before setAreaId
     * runs.
     */
    @PrimaryKey
    @NonNull
    private String areaId = ""; //区县id
    private String name; //区县名称
    private String cityId; //所属城市id

    @NonNull
    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(@NonNull String areaId) {
        this.areaId = areaId;
    }

    /**
     * Both text getters map a stored null to the empty string, so callers never receive null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
