/*
 * Room table image_show storing a single Long id as primary key; the no-arg constructor yields id
 * 0.
 */
package com.lib.model.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "image_show")
data class ImageShow(
    @PrimaryKey
    var id: Long = 0
) {
    @Ignore
    constructor() : this(0)
}
