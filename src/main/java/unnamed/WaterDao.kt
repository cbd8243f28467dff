/*
 * Room access interface with a single bulk update of WaterEntity rows, matched by primary key.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Update

@Dao
interface WaterDao {
    @Update
    fun update(vararg mine: WaterEntity)
}
