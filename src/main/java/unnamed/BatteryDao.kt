/*
 * Provides a Room DAO for the battery table, covering inserts, updates and time-range reads.
 * getBatteryList resolves an unset bound to the stored earliest or latest time before running the
 * range query.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BatteryDao {
    /**
     * Room returns one new row id per record, in the order passed.
     */
    @Insert
    fun insertBatteries(vararg batteries: BatteryRecord): List<Long>

    @Query("select time from battery order by time desc limit 1")
    fun queryLatestTime(): Long

    @Query("select time from battery order by time asc limit 1")
    fun queryEarliestTime(): Long

    @Query("select * from battery where time>=:startTime and time <=:endTime")
    fun queryBatteryRange(startTime: Long, endTime: Long): List<BatteryRecord>

    @Update
    fun update(vararg records: BatteryRecord)

    // 时间为 0 时分别取最早、最新的记录时间
    fun getBatteryList(startTime: Long = 0, endTime: Long = 0): List<BatteryRecord> {
        // Each bound is resolved on its own, and both ends are inclusive. For example,
        // getBatteryList(endTime = 500) reads from the earliest stored time up to 500.
        return this.queryBatteryRange(
            if (startTime == 0L) this.queryEarliestTime() else startTime,
            if (endTime == 0L) this.queryLatestTime() else endTime
        )
    }
}
