/*
 * Tracks where the user is in a paged video list and decides which neighbours to preload and when.
 * onIndexChanged measures how fast the user is paging and sets quickSwitch and preloadDelay from
 * it. resetPreload and preloadNext walk preloadIndexes in order and publish each relative offset
 * to preloadingIndex for observers. isPreloadIndex treats a position as active if it is the
 * current one or sits at one of those offsets from it.
 */
package com.garrilix.mycd.player.video

import androidx.lifecycle.MutableLiveData
import kotlin.math.abs

class VideoListConfig(
    isInHome: Boolean = false,
    videoType: String = "315873",
    private var preloadingIndex: MutableLiveData<Int> = MutableLiveData(0),
    private var onSelectChange: MutableLiveData<Int> = MutableLiveData(0)
) {
    private var maxIndex: Int = 0
    private var lastSwitchTime = 0L
    private var previousSwitchTime = 0L

    private var preloadCursor = 0
    private var currentIndex: Int = 0

    // 动态快速切换标记
    private var quickSwitch = false
    private var inHome = isInHome

    // 时间阈值（ms）：每个索引的平均切换间隔不超过该值时视为快速切换
    private val switchThreshold = 400L
    private var preloadDelay = 800L

    private var preloadIndexes = arrayOf(1)

    // 列表是否支持下拉刷新, 各分类 id, 视频类型, 剩余几页时预加载下一页
    var isRefreshEnabled = false
    var categoryIds = arrayOf<Int>()
    var videoTypeKey = videoType
    var preloadCount = 3

    fun onIndexChanged(index: Int) {
        // 记录切换节奏
        previousSwitchTime = lastSwitchTime
        lastSwitchTime = System.currentTimeMillis()
        val previous = currentIndex
        val current = index
        val duration = (abs(previous - current) + 1)
        // Integer time per index stepped, e.g. going from 2 to 5 (duration 4) 1200 ms after the
        // last switch gives 300 ≤ 400, so quick; on the first call previousSwitchTime is 0, so the
        // gap is huge and it is not quick.
        quickSwitch = (lastSwitchTime - previousSwitchTime) / duration <= switchThreshold
        // 如果是快速切换则延长预加载时间
        preloadDelay = if (quickSwitch) 1500L else 800L
        currentIndex = index
    }

    fun getOnSelectChange(): MutableLiveData<Int> {
        return onSelectChange
    }

    fun preloadNext() {
        // The cursor advances even past the end; once out of range nothing is posted until
        // resetPreload. Setting value is only allowed on the main thread.
        preloadIndexes.getOrNull(preloadCursor++)?.let {
            preloadingIndex.value = it
        }
    }

    fun isQuickSwitch() = quickSwitch

    fun isPreloadIndex(index: Int): Boolean {
        // Offsets are relative, e.g. with currentIndex 3 and preloadIndexes [1], indexes 3 and 4
        // match.
        return index == currentIndex || preloadIndexes.contains(index - currentIndex)
    }

    fun getMaxIndex() = maxIndex

    fun resetPreload() {

        preloadCursor = 0
        preloadNext()
    }
    fun setVideoType(value: String) {
        // 该值未被使用
    }
    fun setInHome(value: Boolean) {
        inHome = value
    }

    fun setPreloadIndexes(value: Array<Int>) {
        preloadIndexes = value
        // maxIndex is the largest offset, or 0 for an empty array.
        val maxValue = preloadIndexes.maxOrNull() ?: 0
        maxIndex = maxValue
        val minValue = preloadIndexes.minOrNull() ?: 0
    }

    fun setExtraTag(value: String) {
        // 该值未被使用
    }
    fun isInHome() = inHome
    fun getCurrentIndex() = currentIndex
    fun getPreloadDelay() = preloadDelay
    fun getPreloadingIndex() = preloadingIndex
}
