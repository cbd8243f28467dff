/*
 * Reads the sticky battery broadcast to tell whether the device is charging or already full.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

object BatteryUtils {
    fun isCharging(context: Context): Boolean {

        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

        // A null receiver only returns the current sticky ACTION_BATTERY_CHANGED intent and
        // subscribes to nothing; if that intent is null, the status is null and the result is
        // false.
        val intent = context.registerReceiver(null, intentFilter)
        var is_charging: Int? = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)

        return (is_charging == BatteryManager.BATTERY_STATUS_CHARGING) || (is_charging == BatteryManager.BATTERY_STATUS_FULL)
    }
}
