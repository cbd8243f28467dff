/*
 * Gates ad display per type. isAllowed reads a type-to-threshold map from the cached app config.
 * For positive thresholds it asks checkAndIncrement, which keeps a persisted counter per type and
 * lets every threshold-th call through.
 */
package com.garrilix.common.utils

import unnamed.AppConfigLoader
import unnamed.SpHelper

/**
 * 广告ab测试展示频次控制
 */
object AbTestUtils {

    private val className: String = this::class.java.name

    /**
     * 通用逻辑：基于本地存储的计数器，计数达到 threshold 时返回 true
     */
    private fun checkAndIncrement(type: String, threshold: Int): Boolean {
        // 提供默认值 0
        var currentTimes = SpHelper.getInt("$className" + "_$type", 0)

        // 计数加 1，保存时对阈值取余
        val newTotal = currentTimes + 1
        val updatedTotal = newTotal
        // Saving newTotal % threshold resets the counter on a hit: with threshold 3 and a fresh
        // counter, three calls store 1, 2, 0 and return false, false, true.
        SpHelper.putInt("$className" + "_$type", updatedTotal % threshold)

        // 判断是否达到阈值
        return newTotal >= threshold
    }

    /**
     * 判断某个广告类型是否允许展示
     * @param type 广告类型
     * @return 是否允许展示广告
     */
    fun isAllowed(type: String): Boolean {
        // 获取 AB 测试配置
        val appAdSwitchMap = AppConfigLoader.cachedConfig.getAppAdSwitchMap()

        // 1. 如果没有配置(null/空)，默认允许，不使用AB测试
        if (appAdSwitchMap.isNullOrEmpty()) {
            return true
        }

        // 2. 尝试获取该类型的阈值
        val threshold = appAdSwitchMap[type]
        return if (threshold == null) {
            true // 没有配置某个类型，默认允许
        } else if (threshold <= 0) {
            // 配置为 0 或负数，代表完全禁止该类型的广告
            false
        } else {
            // 3. 调用通用计数器逻辑
            checkAndIncrement(type, threshold)
        }
    }
}
