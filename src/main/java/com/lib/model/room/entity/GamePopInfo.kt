package com.lib.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per gameId. An unset createTime of 0 is removed by any deleteInfo with a non-negative
 * time.
 */
@Entity(tableName = "game_show_info")
data class GamePopInfo(
    @PrimaryKey
    var gameId:Long,

    /**
     * 创建的日期
     */
    @field:ColumnInfo(name = "create_time")
    var createTime: Long = 0L
)
