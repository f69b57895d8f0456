/*
 * Room access to the Area table: read all rows, bulk-insert so that rows with an existing key
 * replace stored ones, look up by city, and delete one row.
 */
package com.valbevo.lib.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valbevo.lib.entity.AreaRes

@Dao
interface AreaDao {
    @Query("SELECT * FROM Area")
    fun getAll(): List<AreaRes>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<AreaRes>)

    /**
     * LIKE without wildcards works as a case-insensitive full match, and a null cityId matches no
     * rows.
     */
    @Query("SELECT * FROM Area where cityId LIKE:cityId")
    fun queryByCityId(cityId: String?): List<AreaRes?>?

    @Delete
    fun delete(user: AreaRes)


}
