package com.lib.model.room.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 数据库实体定义
 * 主键，表名，字段等...
 */
@Parcelize
@Entity(tableName = "cpl_daily_rank")
data class CplDailyRank(
    /**
     * 游戏ID
     */
    @PrimaryKey
    @ColumnInfo(name = "adid")
    var adid: Long = 0,

    /**
     * 展示的时间戳
     */
    @ColumnInfo(name = "showTimestamp")
    var showTimestamp: Long = 0
) : Parcelable
