/*
 * Room DAO over game_show_info that reads rows newest create_time first, inserts one or many rows
 * replacing any with the same gameId, and prunes by age.
 */
package com.lib.model.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lib.model.room.entity.GamePopInfo

@Dao
interface GamePopInfoDao {

    @Query("SELECT * FROM game_show_info ORDER BY create_time DESC")
    fun queryGameInfo(): List<GamePopInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gamePopInfo: GamePopInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gamePopInfo: List<GamePopInfo>)

    /**
     * The bound is inclusive, so a row whose create_time equals time is removed too.
     */
    @Query("DELETE FROM game_show_info WHERE create_time <= :time")
    fun deleteInfo(time: Long)

}
