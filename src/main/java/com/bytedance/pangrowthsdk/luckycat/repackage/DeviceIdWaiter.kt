/*
 * Registers an AppLog data observer once, on first access to the companion, and re-checks the
 * device id on each id-loaded callback. As soon as AppLog reports a non-empty did, the observer
 * detaches itself and signals the shared condition under its lock. All other observer callbacks do
 * nothing.
 */
package com.bytedance.pangrowthsdk.luckycat.repackage

import android.util.Log
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import org.json.JSONObject
import java.util.concurrent.locks.ReentrantLock

class DeviceIdWaiter : DeviceIdInterceptor {

    companion object DeviceIdObserver : IDataObserver {
        init {
            Log.d("Wait4DidInterceptor", "init")
            AppLog.addDataObserver(this)
        }

        val lock = ReentrantLock()
        /**
         * Both are public so other code can await the same condition, which it must do while
         * holding this lock.
         */
        val condition = lock.newCondition()

        // Once a device id is known, stop observing and wake every thread waiting on the condition.
        private fun checkIds() {
            // An empty did keeps the observer registered, so the next id-loaded callback checks
            // again.
            val isValid = AppLog.getDid().isNotEmpty()

            if (isValid) {
                AppLog.removeDataObserver(this)
                lock.lock()
                try {
                    condition.signalAll()
                } catch (ignore: Exception) {
                }
                lock.unlock()
            }
        }

        override fun onIdLoaded(id: String?, iid: String?, ssid: String?) {
            checkIds()
        }

        override fun onRemoteIdGet(
            success: Boolean,
            id: String?,
            iid: String?,
            ssid: String?,
            udid: String?,
            openUdid: String?,
            uuidSettings: String?
        ) = Unit

        override fun onRemoteConfigGet(success: Boolean, config: JSONObject?) = Unit

        override fun onRemoteAbConfigGet(success: Boolean, config: JSONObject?) = Unit

        override fun onAbVidsChange(vids: String?, extraVids: String?) = Unit
    }
}
