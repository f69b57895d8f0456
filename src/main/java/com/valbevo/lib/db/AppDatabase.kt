/*
 * Room database holding the province, city, area and first- and second-level major tables, with
 * one DAO accessor per entity. A single instance is shared process-wide. It is built on the first
 * getInstance call, from the application returned by Utils.getApp, in the file app.db.
 */
package com.valbevo.lib.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.valbevo.lib.entity.AreaRes
import com.valbevo.lib.entity.CityRes
import com.valbevo.lib.entity.FirstMajorRes
import com.valbevo.lib.entity.ProvinceRes
import com.valbevo.lib.entity.SecondMajorRes

/**
 * 本地的地区与专业数据；所有调用方都在主线程查询
 */
@Database(
    entities = [ProvinceRes::class, CityRes::class, AreaRes::class, FirstMajorRes::class, SecondMajorRes::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun provinceDao(): ProvinceDao

    abstract fun cityDao(): CityDao

    abstract fun areaDao(): AreaDao

    abstract fun firstMajorDao(): FirstMajorDao

    abstract fun secondMajorDao(): SecondMajorDao

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls still build one
         * instance. allowMainThreadQueries stops Room from throwing when the DAOs run on the main
         * thread.
         */
        private val database: AppDatabase by lazy {
            Room.databaseBuilder(Utils.getApp(), AppDatabase::class.java, "app.db")
                .allowMainThreadQueries()
                .build()
        }

        @JvmStatic
        fun getInstance(): AppDatabase = database
    }
}
