/*
 * Room access interface for the music_download table, with bulk insert, delete and update of
 * MusicDownload rows and lookups by type or by key plus type.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DownloadDao {
    /**
     * Returns the new row ids in the same order as the arguments.
     */
    @Insert
    fun insert(vararg mine: MusicDownload): List<Long>


    @Delete
    fun delete(vararg mine: MusicDownload)


    @Update
    fun update(vararg mine: MusicDownload)


    @Query("SELECT * from music_download where type = :type")
    fun getByType(type: Int): List<MusicDownload>

    /**
     * The key column is backtick-quoted because KEY is an SQLite keyword.
     */
    @Query("SELECT * from music_download where `key` = :key and type = :type")
    fun getByKeyAndType(key: String, type: Int): List<MusicDownload>
}
