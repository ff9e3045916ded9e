/*
 * Room DAO over the AddressEntity table, whose rows form a tree in which each row's parentCode
 * holds its parent's code, so the province, city and county queries all run the same parentCode
 * lookup. Nullable arguments are bound as SQL NULL, and `== NULL` is never true in SQLite, so a
 * null code returns no rows.
 */
package com.lib.model.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lib.model.room.entity.AddressEntity

@Dao
interface AddressDao {
    @Query("SELECT * FROM `AddressEntity`")
    fun loadAllAddress(): List<AddressEntity>?

    @Query("SELECT * FROM `AddressEntity` where code ==:code")
    fun getAddressEntity(code: String?): AddressEntity?

    @Query("SELECT * FROM `AddressEntity` where parentCode ==:parentCode")
    fun getAddressList(parentCode: String?): List<AddressEntity>?

    @Query("SELECT * FROM `AddressEntity` where parentCode ==:parentCode")
    fun getProvinceList(parentCode: String = ""): List<AddressEntity>?

    @Query("SELECT * FROM `AddressEntity` where parentCode ==:provinceCode")
    fun getCityList(provinceCode: String?): List<AddressEntity>?

    @Query("SELECT * FROM `AddressEntity` where parentCode ==:cityCode")
    fun getCountyList(cityCode: String?): List<AddressEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAddressEntity(addressEntity: AddressEntity?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAddressEntityList(addressEntity: List<AddressEntity>?)

    @Delete
    fun delete(addressEntity: AddressEntity?)

    /**
     * 删除 指定parentCode的数据
     */
    @Query("DELETE FROM `AddressEntity` where parentCode == :parentCode")
    fun delete(parentCode: String)

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM `AddressEntity`")
    fun deleteAll()
}
