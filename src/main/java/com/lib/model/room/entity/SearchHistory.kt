/*
 * Room entity for search history, with a keyword and an int type that the HistoryType IntDef
 * limits to GAME_SEARCH (0).
 */
package com.lib.model.room.entity

import androidx.annotation.IntDef
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

/**
 * The composite key makes each keyword unique per type, so one keyword can be stored once for each
 * type.
 */
@Entity(tableName = "SearchHistory", primaryKeys = ["keyword", "type"])
data class SearchHistory(
    @ColumnInfo(name = "keyword")
    var keyword: String = "",
    @HistoryType
    @ColumnInfo(name = "type")
    var type: Int = GAME_SEARCH,
) {
    @Ignore
    constructor() : this("")

    companion object {
        const val GAME_SEARCH = 0

        @IntDef(GAME_SEARCH)
        annotation class HistoryType
    }
}
