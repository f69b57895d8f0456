/*
 * Room access to the province table: list all rows, bulk-insert so that rows with an existing key
 * replace stored ones, look up one province by id through a LIKE match, and delete one row.
 */
package com.valbevo.lib.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valbevo.lib.entity.ProvinceRes

@Dao
interface ProvinceDao {
    @Query("SELECT * FROM province")
    fun getAll(): List<ProvinceRes?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<ProvinceRes>)

    @Query("SELECT * FROM province where provinceId LIKE:provinceId")
    fun queryProvince(provinceId: String?): ProvinceRes

    @Delete
    fun delete(user: ProvinceRes)
}
