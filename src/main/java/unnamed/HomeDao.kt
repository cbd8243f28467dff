/*
 * A Room data access interface for the home_cache table. It offers a vararg insert that returns
 * one new row ID per entity, update and delete by entity, and a query that loads every row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface HomeDao {
    @Insert
    fun insert(vararg caches: HomeEntity): List<Long>

    @Update
    fun update(vararg caches: HomeEntity)

    @Delete
    fun delete(vararg caches:HomeEntity)

    @Query("SELECT * FROM home_cache")
    fun getAll(): List<HomeEntity>?
}
