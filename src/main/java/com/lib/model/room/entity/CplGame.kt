/*
 * Room entity for cpl_game whose adid and tab_type fields map to table columns and, through Gson's
 * SerializedName, to JSON keys.
 */
package com.lib.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * 数据库实体定义
 * 主键，表名，字段等...
 */
@Entity(tableName = "cpl_game")
data class CplGame(
    /**
     * 主键ID，自增
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    /**
     * 游戏ID
     */
    @field:SerializedName("adid")
    @ColumnInfo(name = "adid")
    var adid: Long = 0,

    @field:SerializedName("tab_type")
    @ColumnInfo(name = "tab_type")
    var tabType: Int = 0
) {
    @Ignore
    constructor() : this(0)
}
