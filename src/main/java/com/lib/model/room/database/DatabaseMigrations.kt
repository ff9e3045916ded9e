/*
 * Supplies the migrations passed to the Room builder; the getter builds a new empty array on each
 * read, so no upgrade path is registered.
 */
package com.lib.model.room.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库升级处理
 */
object DatabaseMigrations {
    /**
     * 数据库升级所用到的所有Migration
     */
    val MIGRATIONS: Array<Migration>
        get() {
            return arrayOf()
        }

    /**
     * 版本升级处理
     */
    private fun migration12(): Migration {
        // Spans version 1 to 3 in one step, creating cpl_daily_rank and cpl_game if absent with
        // the columns of CplDailyRank and CplGame.
        return object : Migration(1, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `cpl_daily_rank` (`adid` INTEGER NOT NULL, `showTimestamp` INTEGER NOT NULL," +
                        " PRIMARY KEY(`adid`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `cpl_game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adid` INTEGER NOT NULL, `tab_type` INTEGER NOT NULL)")
            }
        }
    }
}
