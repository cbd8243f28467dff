package com.garrilix.walk.utils

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.garrilix.common.event.CalendarRemindEvent
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.TimeZone

/**
 * 每日签到的日历提醒: 在系统日历中添加/删除每天 9 点的提醒事件, 结果以 CalendarRemindEvent 通知
 */
class CalendarRemindHelper {
    companion object {
        private const val TITLE = "签到领红包提醒"

        @JvmStatic
        fun isRemindOn(context: Context): Boolean = try {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
                CalendarContract.Events.TITLE + "=?", arrayOf(TITLE), null
            )?.use { it.count > 0 } ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun setCalendarRemind(id: Int, context: Context, on: Boolean) {
        val resolver = context.contentResolver
        try {
            resolver.delete(CalendarContract.Events.CONTENT_URI, CalendarContract.Events.TITLE + "=?", arrayOf(TITLE))
            if (on) {
                val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getLong(0) else null }
                if (calendarId != null) {
                    val start = Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
                    }.timeInMillis
                    val event = ContentValues().apply {
                        put(CalendarContract.Events.CALENDAR_ID, calendarId)
                        put(CalendarContract.Events.TITLE, TITLE)
                        put(CalendarContract.Events.DESCRIPTION, "remind_id=$id")
                        put(CalendarContract.Events.DTSTART, start)
                        put(CalendarContract.Events.DURATION, "PT10M")
                        put(CalendarContract.Events.RRULE, "FREQ=DAILY")
                        put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    }
                    resolver.insert(CalendarContract.Events.CONTENT_URI, event)?.lastPathSegment?.toLongOrNull()?.let {
                        resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                            put(CalendarContract.Reminders.EVENT_ID, it)
                            put(CalendarContract.Reminders.MINUTES, 0)
                            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().post(CalendarRemindEvent(isRemindOn(context)))
    }
}
