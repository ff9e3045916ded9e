/*
 * Declares the app's Room database over seven entity tables, with one abstract DAO accessor per
 * table that Room implements. Callers reach the shared instance through instance or getInstance,
 * which builds it lazily once and caches it in a volatile field.
 */
package com.lib.model.room.database

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lib.core.app.ApplicationHolder
import com.lib.model.room.dao.ADPlayInfoDao
import com.lib.model.room.dao.AddressDao
import com.lib.model.room.dao.GameDailyRankDao
import com.lib.model.room.dao.GamePlayInfoDao
import com.lib.model.room.dao.GamePopInfoDao
import com.lib.model.room.dao.ImageShowDao
import com.lib.model.room.dao.SearchHistoryDao
import com.lib.model.room.entity.ADPlayInfo
import com.lib.model.room.entity.AddressEntity
import com.lib.model.room.entity.CplDailyRank
import com.lib.model.room.entity.CplGame
import com.lib.model.room.entity.GamePopInfo
import com.lib.model.room.entity.ImageShow
import com.lib.model.room.entity.SearchHistory

/**
 * Room database of the app.
 */
@SuppressLint("StaticFieldLeak")
@Database(
    entities
    = [ADPlayInfo::class,
        SearchHistory::class,
        CplGame::class,
        CplDailyRank::class,
        GamePopInfo::class,
        ImageShow::class,
        AddressEntity::class],
    version = AppDatabase.DEFAULT_DATABASE_VERSION,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract  fun  vipShowDao(): ADPlayInfoDao

    abstract  fun  searchHistoryDao(): SearchHistoryDao
    abstract  fun  gamePlayInfoDao(): GamePlayInfoDao

    abstract fun gameRankInfoDao(): GameDailyRankDao

    abstract fun addressDao():AddressDao

    abstract fun gameGamePopInfoDao():GamePopInfoDao
    abstract fun imageShowDao():ImageShowDao
    companion object {
        /**
         * Database名称常量
         */
        const val ROOM_DATABASE_NAME = "cbw_database.db"

        /**
         * 数据库初始版本常量，用于数据库升级处理
         */
        const val DEFAULT_DATABASE_VERSION = 1

        /**
         * Volatile so a database published by one thread is seen fully built by threads reading
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Passes ApplicationHolder.context on every read; the context only matters for the first
         * build.
         */
        @JvmStatic
        val instance: AppDatabase
            get() = getInstance(ApplicationHolder.context)
        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            // The unlocked read skips the monitor once built, and the second check inside
            // synchronized stops two threads that both saw null from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * applicationContext keeps the cached database from holding an Activity. With MIGRATIONS
         * empty, a version change has no migration path, so fallbackToDestructiveMigration drops
         * and recreates all tables, losing stored rows.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context.applicationContext, AppDatabase::class.java,
                ROOM_DATABASE_NAME
            )
                .addMigrations(*DatabaseMigrations.MIGRATIONS) //数据库升级策略
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
