/*
 * Keeps the home feed JSON in a one-row Room table and turns it into a flat, ordered list of typed
 * item beans. saveHomeData writes the raw JSON in the background and then parses it.
 * loadCachedHomeData reads the stored row on the calling thread and parses it. Both go through
 * parseHomeData, which rebuilds the shared taskList and, from the user item, updates userInfo,
 * residueTime and several SpHelper keys, so the getters report whatever the last parse left.
 */
package com.garrilix.common.helper

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.HomeWifi
import com.garrilix.common.bean.walk.NewHomeDoubleTask
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.NewHomeSingleTask
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.utils.AppLauncher
import com.garrilix.common.utils.DailyStatusUtil
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.HomeEntity
import unnamed.Logger
import unnamed.SpHelper

object CacheHomeDataUtil {
    /**
     * Exposes the object to Java as a static field named instance.
     */
    @JvmField
    val instance = this
    /**
     * Set only from a type 1 user item with data; a payload without one leaves the previous value,
     * and userInfo below behaves the same way.
     */
    private var residueTime = 0
    /**
     * Replaced by a new empty list at the start of every parse of non-empty input, so a payload
     * without a usable "list" field leaves it empty, not null.
     */
    private var taskList: MutableList<Any>? = null
    private var userInfo: NewHomeMainUserInfo? = null
    fun getTaskList(): List<Any>? {
        return taskList
    }

    fun getUserInfo(): NewHomeMainUserInfo? {
        return userInfo
    }

    fun getResidueTime(): Int {
        return residueTime
    }

    //保存首页数据
    fun saveHomeData(jsonData: String?) {
        if (jsonData.isNullOrEmpty()) return
        // Runs in GlobalScope, so the caller returns before the write and parse finish and no
        // screen lifecycle cancels them.
        GlobalScope.launch {
            try {
                val list = DatabaseManager.database().homeDao().getAll()
                // Only the first row is used: with no rows or a null first row the JSON is
                // inserted, otherwise that row's data is overwritten and updated.
                if (list.isNullOrEmpty()) {
                    val entity = HomeEntity(jsonData)
                    DatabaseManager.database().homeDao().insert(entity)
                } else {
                    if (list[0] == null) {
                        val homeEntity = HomeEntity(jsonData)
                        DatabaseManager.database().homeDao().insert(homeEntity)
                    } else {
                        val entity = list[0]
                        if (entity != null) {
                            entity.data = jsonData
                            DatabaseManager.database().homeDao().update(entity)
                        }
                    }
                }
                // Parsing runs only after the write succeeds; a DAO exception is printed and skips
                // it, leaving the in-memory list unchanged.
                parseHomeData(jsonData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //获取数据库中数据
    fun loadCachedHomeData(): List<Any>? {
        return try {
            // Unlike saveHomeData this queries on the calling thread, and yields null for an empty
            // table, a null first row or any exception.
            val list = DatabaseManager.database().homeDao().getAll()
            if (!list.isNullOrEmpty()) {
                if (list[0] != null) {
                    parseHomeData(list[0]?.data)
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun parseHomeData(data: String?): List<Any>? {
        // Returns before taskList is touched, so the previous list survives empty input.
        if (TextUtils.isEmpty(data)) {
            return null
        }
        try {
            taskList = ArrayList()
            val contentJson = JSONObject(data)
            // A JSON array value comes back as its JSON text, which Gson parses again below; a
            // missing key gives the empty default and ends with null.
            val listStr = contentJson.optString("list", "")
            if (TextUtils.isEmpty(listStr)) {
                return null
            }
            val gson = Gson()
            val `object` = JsonParser().parse(listStr).asJsonArray
            val size = `object`.size()
            for (i in 0 until size) {
                // A non-object element throws here; the catch below then stops the loop and the
                // items added so far are returned.
                val asJsonObject = `object`[i].asJsonObject
                if (asJsonObject == null || asJsonObject.isJsonNull || asJsonObject["type"] == null) {
                    continue
                }
                val type = asJsonObject["type"].asInt
                Logger.log(
                    "HomeNetSpeedModel", "type = $type"
                )
                // Each type code maps to one bean class and items keep array order; codes without
                // a branch are dropped.
                when (type) {
                    1 -> {
                        val userTypeInfo = gson.fromJson(asJsonObject, NewHomeMainUserInfo::class.java)
                        if (userTypeInfo.data != null) {
                            taskList?.add(userTypeInfo)
                            residueTime = userTypeInfo.data.residuetime
                            val isOldUser = userTypeInfo.data.isOldUser
                            SpHelper.putBoolean("KEY_IS_OLD_USER", isOldUser)
                            Logger.log(
                                "HomeNetSpeedModel", "AdCodeUtils isOldUser = $isOldUser"
                            )
                            SpHelper.putString("KEY_USER_GOLD", "" + userTypeInfo.data.gold)
                            val nickname = userTypeInfo.data.nickname
                            SpHelper.putString("myname", nickname)
                            // Unless isClickDoneToday(36) is true, the stored step is reset to
                            // JlApp.defaultXxlStep; the value read back becomes stepSum and
                            // today's date is saved beside it.
                            if (!DailyStatusUtil.isClickDoneToday(36)) {
                                SpHelper.putInt("KEY_XXL_STEP", JlApp.defaultXxlStep)
                            }
                            val todayStep = SpHelper.getInt("KEY_XXL_STEP", JlApp.defaultXxlStep)
                            val today = DailyStatusUtil.getTodayDate()
                            SpHelper.putString("KEY_XXL_STEP_DATE", today)
                            userTypeInfo.stepSum = todayStep
                            userInfo = userTypeInfo
                        }
                    }
                    3 -> {
                        val imageTask = gson.fromJson(asJsonObject, HomeImageTask::class.java)
                        if (imageTask != null) {
                            taskList?.add(imageTask)
                        }
                    }

                    4 -> {
                        val task = gson.fromJson(asJsonObject, HomeTask::class.java)
                        if (task != null) {
                            if (task.data != null && task.data.list.isNotEmpty()) {
                                // Visible entries have no package name or an app that is not
                                // installed. Example: A installed, B without package, C not
                                // installed give shown = [B, C]; B gets isFirst, C gets isLast and
                                // isHideDivider, and A is left out.
                                val shown = task.data.list.filter { it != null && (TextUtils.isEmpty(it.apkPackagename) || !AppLauncher.isAppInstalled(JlApp.context, it.apkPackagename)) }
                                val bean = shown.lastOrNull()
                                if (bean != null) {
                                    bean.isHideDivider = true
                                }
                                if (task.data != null && task.data.list != null) {
                                    // Sub-items are added individually instead of the HomeTask
                                    // wrapper, with isFirst and isLast set by identity against the
                                    // visible entries.
                                    for (j in 0 until task.data.list.size) {
                                        val homeTaskItem = task.data.list[j]
                                        if (homeTaskItem != null) {
                                            val apkPackageName = homeTaskItem.apkPackagename
                                            if (TextUtils.isEmpty(apkPackageName) || !AppLauncher.isAppInstalled(JlApp.context,
                                                    apkPackageName)) {
                                                homeTaskItem.isFirst = homeTaskItem === shown.firstOrNull()
                                                homeTaskItem.isLast = homeTaskItem === bean
                                                taskList?.add(homeTaskItem)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    6 -> {
                        val meDivider = gson.fromJson(asJsonObject, HomeMeDivider::class.java)
                        if (meDivider != null) {
                            taskList?.add(meDivider)
                        }
                    }

                    8 -> {
                        val homeTaskType = gson.fromJson(asJsonObject, HomeTaskCategoryTitle::class.java)
                        if (homeTaskType != null) {
                            taskList?.add(homeTaskType)
                        }
                    }

                    9 -> {
                        val homeLotteryTask = gson.fromJson(asJsonObject, HomeLotteryTask::class.java)
                        if (homeLotteryTask != null) {
                            taskList?.add(homeLotteryTask)
                        }
                    }

                    12 -> {
                        // The element's JSON is ignored; a fresh HomeWifi is always added.
                        val wifi = HomeWifi()
                        taskList?.add(wifi)
                    }

                    15 -> {
                        val videoTaskInfo = gson.fromJson(asJsonObject, VideoTaskInfo::class.java)
                        if (videoTaskInfo != null) {
                            taskList?.add(videoTaskInfo)
                        }
                    }

                    16 -> {
                        // Type 16 uses the same HomeLotteryTask class as type 9.
                        val homeLotteryTask = gson.fromJson(asJsonObject, HomeLotteryTask::class.java)
                        if (homeLotteryTask != null) {
                            taskList?.add(homeLotteryTask)
                        }
                    }

                    17 -> {
                        val atmTaskInfo = gson.fromJson(asJsonObject, ATMTaskInfo::class.java)
                        if (atmTaskInfo != null) {
                            taskList?.add(atmTaskInfo)
                        }
                    }

                    19 -> {
                        val toolImageTask = gson.fromJson(asJsonObject, HomeToolImageTask::class.java)
                        if (toolImageTask != null) {
                            taskList?.add(toolImageTask)
                        }
                    }

                    21 -> {
                        val singleBean = gson.fromJson(asJsonObject, NewHomeSingleTask::class.java)
                        if (singleBean != null) {
                            taskList?.add(singleBean)
                        }
                    }

                    22 -> {
                        val doubleBean = gson.fromJson(asJsonObject, NewHomeDoubleTask::class.java)
                        if (doubleBean != null) {
                            taskList?.add(doubleBean)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed; taskList is still returned with the items appended
            // before the failure.
            e.printStackTrace()
        }
        return taskList
    }
}
