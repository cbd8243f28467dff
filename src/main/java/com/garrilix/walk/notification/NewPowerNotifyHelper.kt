/*
 * Keeps a single battery notification built on a custom RemoteViews layout and refreshes its texts
 * from PowerUtil readings. The constructor builds the channel, the tap intent and the notification
 * once. refreshNotification then writes the level, the temperature and a time estimate into the
 * shared remoteViews and reposts the stored notification under a fixed id. Instances come only
 * through the companion SingletonHolder, because the constructor is private.
 */
package com.garrilix.walk.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.garrilix.common.app.JlApp
import com.garrilix.common.utils.SingletonHolder
import com.garrilix.walk.R
import com.garrilix.walk.utils.PowerUtil
import kotlin.math.floor
import kotlin.math.roundToInt
import java.util.Locale

class NewPowerNotifyHelper private constructor(private val context: Context) {
    private val channelId: String = JlApp.instance.packageName
    /**
     * Posting under one constant id makes each notify replace the earlier notification instead of
     * adding a new one.
     */
    private val notificationId: Int = "60062".toInt()
    /**
     * The three fields below are filled by buildNotification during init, and every refresh reuses
     * them.
     */
    private var notificationManager: NotificationManager? = null
    private var notification: Notification? = null
    private var remoteViews: RemoteViews? = null

    init {
        buildNotification()
    }

    @SuppressLint("RestrictedApi")
    private fun buildNotification(): Notification? {
        // Later calls return the cached notification instead of building it again.
        if (notification == null) {
            val channelName = context.getString(R.string.app_name)
            // Low importance. Creating a channel whose id already exists does not change the
            // importance the system already holds for it.
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            notificationChannel.description = "description"
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager?.createNotificationChannel(notificationChannel)
            // The tap target is resolved by class name at runtime, and Class.forName throws
            // ClassNotFoundException if that class is absent.
            val intent = Intent(context, Class.forName("com.weldeza.home.health.activity.HomeSplashActivity"))
            // Random request code in the range 1..1000.
            val requestCode = (Math.random() * 1000).toInt() + 1
            val contentIntent1 =
                PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            if (remoteViews == null) {
                remoteViews = RemoteViews(context.packageName, R.layout.new_notice_power_view_layout)
            }
            // The same remoteViews serves as both the collapsed and the expanded layout, so one
            // set of edits covers both.
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentTitle("")
                .setContentText("")
                .setOngoing(false)
                .setShowWhen(false)
                .setAutoCancel(true)
                .setContentIntent(contentIntent1)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
            notification = notificationBuilder.build()
        }
        return notification
    }

    /**
     * 充电剩余时长
     */
    private fun setChargingTimeViews(rv: RemoteViews, context: Context) {
        // Estimated as 1.5 minutes per percentage point still missing. With scale 100 and level
        // 20, the 80 missing points give 120.0 minutes, shown as 2 h 0 min.
        val hours = PowerUtil.getBatteryScale(context).minus(PowerUtil.getBatteryLevel(context))
        val totalMinutes = (hours * 1.5)
        val showHour = floor(totalMinutes / 60).toInt()
        // Truncates the fraction. A gap of 7 points gives 10.5, which shows as 10 minutes with the
        // hour views hidden.
        val showMin = (totalMinutes).toInt() % 60
        if (showHour <= 0) {
            rv.setViewVisibility(R.id.hourTv, View.GONE)
            rv.setViewVisibility(R.id.hour, View.GONE)
        } else {
            rv.setViewVisibility(R.id.hourTv, View.VISIBLE)
            rv.setViewVisibility(R.id.hour, View.VISIBLE)
            rv.setTextViewText(R.id.hourTv, "$showHour")
        }
        rv.setViewVisibility(R.id.minuteTv, View.VISIBLE)
        rv.setViewVisibility(R.id.minute, View.VISIBLE)
        rv.setTextViewText(R.id.minuteTv, "$showMin")
    }

    private fun formatTemperature(d: Double): String {
        try {
            return "%.1f".format(Locale.US, d).toDouble()
                .let { if (it.roundToInt().minus(it) == 0.0) it.toInt().toString() else it.toString() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when formatting or parsing throws.
        return "35.0"
    }

    /**
     * 可用时长
     */
    private fun setUsableTimeViews(rv: RemoteViews, context: Context) {
        // Estimated as 12.2 minutes per battery percent. Level 50 gives 610.0, shown as 10 h 10
        // min; level 4 gives 48.8, shown as 48 min with the hour views hidden.
        val reach = PowerUtil.getBatteryLevel(context) * 12.2
        val reachHour = floor(reach / 60).toInt()
        val reachMin = reach.toInt() % 60
        if (reachHour <= 0) {
            rv.setViewVisibility(R.id.hourTv, View.GONE)
            rv.setViewVisibility(R.id.hour, View.GONE)
        } else {
            rv.setViewVisibility(R.id.hourTv, View.VISIBLE)
            rv.setViewVisibility(R.id.hour, View.VISIBLE)
            rv.setTextViewText(R.id.hourTv, "$reachHour")
        }
        rv.setViewVisibility(R.id.minuteTv, View.VISIBLE)
        rv.setViewVisibility(R.id.minute, View.VISIBLE)

        rv.setTextViewText(R.id.minuteTv, "$reachMin")


    }

    fun refreshNotification() {
        if (context == null) return
        // If remoteViews is null, the view updates are skipped, but the notification is still
        // posted below.
        remoteViews?.let {
            val battery = PowerUtil.getBatteryLevel(context)
            val temperature = PowerUtil.getBatteryTemperature(context)
            // The reading is divided by ten, so 365 becomes 36.5 before formatting.
            val temp10 = temperature.toDouble() / 10
            it.setTextViewText(R.id.batteryTv, "$battery%")
            it.setTextViewText(R.id.temperatureTv, context.getString(R.string.notice_battery_temperature, formatTemperature(temp10)))
            if (PowerUtil.isCharging(context)) {
                // Hides all four time views at 100 percent. Both helper methods set them visible
                // again, so a later refresh below 100 or off the charger restores them.
                if (battery >= 100) {
                    it.setTextViewText(R.id.desTv, "充电已完成")

                    it.setViewVisibility(R.id.hour, View.GONE)
                    it.setViewVisibility(R.id.minuteTv, View.GONE)
                    it.setViewVisibility(R.id.minute, View.GONE)
                    it.setViewVisibility(R.id.hourTv, View.GONE)
                } else {
                    it.setTextViewText(R.id.desTv, "充电剩余")
                    setChargingTimeViews(it, context)
                }

            } else {
                it.setTextViewText(R.id.desTv, "可用时间")
                setUsableTimeViews(it, context)

            }

        }
        notification?.let {
            // Reposting under the fixed id replaces the notification that is currently shown.
            notificationManager?.notify(notificationId, it)
        }
    }

    /**
     * Supplies the factory that SingletonHolder uses to build the helper from a Context.
     */
    companion object :
        SingletonHolder<NewPowerNotifyHelper, Context>({ NewPowerNotifyHelper(it) })
}
