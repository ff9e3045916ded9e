/*
 * Room DAO over image_show that inserts one or many ImageShow rows with REPLACE, reads all rows or
 * one by id, and deletes by id.
 */
package com.lib.model.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lib.model.room.entity.ImageShow

@Dao
interface ImageShowDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gamePopInfo: ImageShow)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(gamePopInfo: List<ImageShow>)

    @Query("SELECT * FROM image_show")
    fun getAllPlayInfo():List<ImageShow>

    /**
     * Returns null when no row has this id, so callers must handle absence.
     */
    @Query("SELECT * FROM image_show where `id`==:id  ")
    fun getImageShow(id: Long):ImageShow?
    //删除记录
    @Query("DELETE  FROM `image_show` where `id`==:id ")
    fun deleteByID(id: Long)
}
