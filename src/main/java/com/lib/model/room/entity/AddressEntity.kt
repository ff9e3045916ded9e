package com.lib.model.room.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 地址本
 */
@Parcelize
@Entity(tableName = "AddressEntity")
data class AddressEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "parentCode")
    var parentCode: String = "",

    @ColumnInfo(name = "code")
    var code: String = "",

    @ColumnInfo(name = "name")
    var name: String ?= null
) : Parcelable
