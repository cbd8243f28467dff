/*
 * Room entity for setting_table, with one row per string key holding data, type, flag and a
 * timestamp.
 */
package unnamed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "setting_table")
 class SettingEntity{
    @PrimaryKey
     var key: String = ""
     var data: String = ""
     var timestamp: Long = 0
     var flag: Int = 0
     var type: Int = 0

    constructor()

    @Ignore
    constructor(key: String, type: Int, flag: Int, data: String) {
        timestamp = System.currentTimeMillis()
        this.data = data
        this.key = key
        this.flag = flag
        this.type = type
    }
}
