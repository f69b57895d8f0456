/*
 * Room access to secondMajor rows by parent firstMajorId: a bulk insert that replaces rows on key
 * conflict, a list lookup, and a single lookup that yields only the first matching row, or null
 * when none match.
 */
package com.valbevo.lib.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valbevo.lib.entity.SecondMajorRes

@Dao
interface SecondMajorDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<SecondMajorRes>)

    @Query("SELECT * FROM secondMajor where firstMajorId LIKE:firstMajorId")
    fun queryById(firstMajorId: Int): List<SecondMajorRes?>?

    @Query("SELECT * FROM secondMajor where firstMajorId LIKE:id")
    fun querySecondMajorRes(id: Int): SecondMajorRes?
}
