/*
 * Defines a Room row in home_cache. Room uses the no-argument constructor, while the ignored one
 * stamps the current time along with the data.
 */
package unnamed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 首页缓存实体
 */
@Entity(tableName = "home_cache")
class HomeEntity {
    constructor()
    @Ignore
    constructor(data: String) : this() {
        timestamp = System.currentTimeMillis()
        this.data = data
    }

    /**
     * Left at 0, the id is assigned by Room on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var cacheId = 0

    /**
     * 缓存的数据
     */
    var data = ""
    var timestamp: Long = 0
}
