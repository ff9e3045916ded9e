/*
 * Exercises the search-history and address DAOs of the app's Room database. Every DAO call goes
 * through io, which runs it on a new single-thread executor and blocks for its result, so a
 * failing query comes back as an ExecutionException.
 */
package com.lib.model.room

import com.lib.model.room.database.AppDatabase
import com.lib.model.room.entity.AddressEntity
import com.lib.model.room.entity.SearchHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** Search history and address regions through the app's Room database (Room forbids main-thread queries). */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun searchHistoryKeepsOneRowPerKeywordAndType() {
        val dao = db.searchHistoryDao()
        io {
            // Rows are unique per keyword and type: the repeated puzzle/0 leaves one row, while
            // puzzle/1 is a separate row under type 1.
            dao.insertHistory(SearchHistory("puzzle", 0))
            dao.insertHistory(SearchHistory("puzzle", 0))
            dao.insertHistory(SearchHistory("racing", 0))
            dao.insertHistory(SearchHistory("puzzle", 1))
        }
        assertEquals(listOf("puzzle", "racing"), io { dao.getHistoryById(0) }.map { it.keyword }.sorted())
        io { dao.delete(0, "racing") }
        assertEquals(listOf("puzzle"), io { dao.getHistoryById(0) }.map { it.keyword })
        // delete(0) clears type 0 only; the type 1 row inserted above still remains.
        io { dao.delete(0) }
        assertEquals(0, io { dao.getHistoryById(0) }.size)
        assertEquals(1, io { dao.getHistoryByIds(1) }.size)
    }

    @Test
    fun addressRegionsWalkFromProvinceToCounty() {
        val dao = db.addressDao()
        io {
            // The table is cleared first, so the counts below see only these four rows, whatever
            // the table held before.
            dao.deleteAll()
            dao.insertAddressEntityList(listOf(
                AddressEntity(parentCode = "", code = "11", name = "Province A"),
                AddressEntity(parentCode = "", code = "12", name = "Province B"),
                AddressEntity(parentCode = "11", code = "1101", name = "City A1"),
                AddressEntity(parentCode = "1101", code = "110101", name = "County A1a")))
        }
        // The list is sorted because the DAO's row order isn't asserted.
        assertEquals(listOf("11", "12"), io { dao.getProvinceList() }!!.map { it.code }.sorted())
        assertEquals(listOf("City A1"), io { dao.getCityList("11") }!!.map { it.name })
        assertEquals(listOf("County A1a"), io { dao.getCountyList("1101") }!!.map { it.name })
        assertEquals("Province B", io { dao.getAddressEntity("12") }!!.name)
        // After this delete, the asserts expect exactly one of the four rows to be gone and no
        // county left under 1101.
        io { dao.delete("1101") }
        assertEquals(0, io { dao.getCountyList("1101") }!!.size)
        assertEquals(4 - 1, io { dao.loadAllAddress() }!!.size)
    }
}
