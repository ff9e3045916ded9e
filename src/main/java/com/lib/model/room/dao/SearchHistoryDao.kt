/*
 * Room DAO for SearchHistory rows grouped by an integer type, read reactively or per type,
 * inserted with REPLACE, and deleted by type and keyword, by entity, or for a whole type.
 */
package com.lib.model.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lib.model.room.entity.SearchHistory

@Dao
interface SearchHistoryDao{

    /**
     * Room runs this query off the main thread and re-emits the full list whenever the
     * SearchHistory table changes, while the LiveData is observed.
     */
    @Query("SELECT * FROM `SearchHistory`")
    fun  loadAllHistory(): LiveData<List<SearchHistory>>

    /**
     * Same query as getHistoryByIds; the argument filters on the type column.
     */
    @Query("SELECT * FROM `SearchHistory` where type ==:sortType")
    fun  getHistoryById(sortType: Int):List<SearchHistory>

    @Query("SELECT * FROM `SearchHistory` where type ==:type")
    fun  getHistoryByIds(type: Int):List<SearchHistory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(history: SearchHistory )

    //删除记录
    @Query("DELETE FROM `SearchHistory` where type == :type and keyword == :keyword")
    fun delete( type:Int ,keyword:String)

    /**
     * Matches the row by the entity's primary key, not by its keyword.
     */
    @Delete
    fun delete( history: SearchHistory )


    //删除指定类型的所有记录
    @Query("DELETE FROM `SearchHistory` where type == :type")
    fun delete( type:Int )

}
