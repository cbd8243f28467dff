/*
 * Room entity for the music_download table, storing a string key and data, an integer type and a
 * millisecond timestamp.
 */
package unnamed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "music_download")
class MusicDownload() {

    /**
     * Zero means unset, so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var key: String = ""

    var data: String = ""

    var timestamp: Long = 0

    var type = 0

    @Ignore
    constructor(
        key: String,
        type: Int,
        data: String,
    ) : this() {
        timestamp = System.currentTimeMillis()
        this.data = data
        this.key = key
        this.type = type
    }

}
