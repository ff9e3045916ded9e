/*
 * Room DAO that batch-inserts CplGame rows, reads them back ordered by adid ascending, and clears
 * the table; REPLACE acts only on id, so rows with id 0 are appended.
 */
package com.lib.model.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lib.model.room.entity.CplGame

@Dao
interface GamePlayInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gameInfo: List<CplGame>)

    @Query("SELECT * FROM cpl_game ORDER BY adid ASC")
    fun queryGames(): List<CplGame>

    @Query("DELETE FROM cpl_game")
    fun deleteAll()
}
