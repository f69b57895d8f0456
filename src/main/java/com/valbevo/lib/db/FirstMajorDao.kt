/*
 * Room access to the firstMajor table: reads all rows, and bulk-inserts so that rows with an
 * existing key replace stored ones.
 */
package com.valbevo.lib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valbevo.lib.entity.FirstMajorRes

@Dao
interface FirstMajorDao {
    @Query("SELECT * FROM firstMajor")
    fun getAll(): List<FirstMajorRes?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<FirstMajorRes>)
}
