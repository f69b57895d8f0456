/*
 * Room access to city_list: bulk insert where rows with an existing primary key replace stored
 * ones, plus a lookup of cities by province id.
 */
package com.valbevo.lib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valbevo.lib.entity.CityRes

@Dao
interface CityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cityRes: List<CityRes>)

    @Query("SELECT * FROM city_list where provinceId LIKE:provinceID")
    fun queryByProvinceId(provinceID: String?): List<CityRes?>?
}
