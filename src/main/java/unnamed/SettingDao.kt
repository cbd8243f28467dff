/*
 * Room DAO over setting_table. It reads rows by type or by the key column, which is
 * backtick-quoted because key is an SQL keyword, and it inserts, deletes and updates entities.
 * None of the methods is suspend, so they block, and Room throws if they are called on the main
 * thread.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
@Suppress("Unused", "SqlNoDataSourceInspection")
interface SettingDao {

    /**
     * 根据类型获取设置数据
     */
    @Query("SELECT * from setting_table where type = :type")
    fun getByType(type: Int): List<SettingEntity>

    /**
     * 根据id获取设置数据
     */
    @Query("SELECT * from setting_table where `key` = :id")
    fun getById(id: String): List<SettingEntity>

    /**
     * 添加新的设置数据
     */
    @Insert
    fun insertSettings(vararg settings: SettingEntity): List<Long>

    /**
     * Both delete and update match rows by primary key, and entities with no matching row are
     * skipped.
     */
    @Delete
    fun delete(vararg settings: SettingEntity)

    @Update
    fun update(vararg settings: SettingEntity)
}
