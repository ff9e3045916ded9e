/*
 * Room DAO keeping one row per adid with the time it was shown, where REPLACE inserts overwrite
 * that time. The delete query removes rows older than difTime: with currentDay 100000 and difTime
 * 50000, showTimestamp 40000 gives 60000 and is deleted, 60000 gives 40000 and is kept; a null
 * difTime compares as NULL and deletes nothing.
 */
package com.lib.model.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lib.core.utils.DateUtil
import com.lib.model.room.entity.CplDailyRank

@Dao
interface GameDailyRankDao {
    @Query("SELECT * FROM `cpl_daily_rank` ")
    fun loadAllHistory(): List<CplDailyRank>

    @Query("SELECT * FROM `cpl_daily_rank` where adid ==:advertId")
    fun getRankInfoById(advertId: Long): CplDailyRank?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCplDailyRank(history: CplDailyRank?)

    //删除记录
    @Query("DELETE FROM `cpl_daily_rank` where  (:currentDay - showTimestamp > :difTime)")
    fun delete(
        currentDay: Long,
        @Suppress("SpellCheckingInspection") difTime: Long? = DateUtil.DAY_TIME_MILLIS
    )

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM `cpl_daily_rank`")
    fun deleteAll()
}
