/*
 * Defines a Room row for the water table, holding a record time plus type and description strings.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "water")
class WaterEntity {
    @PrimaryKey(autoGenerate = true)
    var recordId = 0

    /**
     * 记录时间
     */
    var time: Long = 0

    /**
     * 记录类型
     */
    var type: String = ""

    /**
     * 描述
     */
    var description: String = ""
}
