package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "battery")
class BatteryRecord() {

    /**
     * Left at 0 so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "time")
    var timestamp: Long = 0L
    var powerConsumption: Int = 0
    var chargingCapacity: Int = 0
    var todayChargingNum: Int = 0

    /**
     * Room ignores this constructor and builds rows with the no-argument constructor plus the
     * property setters.
     */
    @Ignore
    constructor(powerConsumption: Int, chargingCapacity: Int, todayChargingNum: Int) : this() {
        this.timestamp = System.currentTimeMillis()
        this.powerConsumption = powerConsumption
        this.chargingCapacity = chargingCapacity
        this.todayChargingNum = todayChargingNum
    }
}
