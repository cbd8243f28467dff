package com.garrilix.mycd.player.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 列表播放的控制器: 当前页, 可播放/预加载的页, 播放延迟
 */
interface ListControl {
    val currentPosition: Int
    val currentIndex: MutableLiveData<Int>
    val playingIndex: LiveData<Int>
    val playDelay: Long
    fun canPlay(index: Int): Boolean
    fun notifyReady()
    fun pauseVideo()
    fun markResumed(index: Int)
    fun isFastScroll(): Boolean
}

/** 用列表的 VideoListConfig 控制各页播放器: 播放一段时间后开始预加载后面的页 */
fun VideoListConfig.asListControl() = object : ListControl {
    override val currentPosition get() = getCurrentIndex()
    override val currentIndex get() = getOnSelectChange()
    override val playingIndex get() = getPreloadingIndex()
    override val playDelay get() = getPreloadDelay()
    override fun canPlay(index: Int) = isPreloadIndex(index)
    override fun notifyReady() = preloadNext()
    override fun pauseVideo() = resetPreload()
    override fun markResumed(index: Int) = onIndexChanged(index)
    override fun isFastScroll() = isQuickSwitch()
}
