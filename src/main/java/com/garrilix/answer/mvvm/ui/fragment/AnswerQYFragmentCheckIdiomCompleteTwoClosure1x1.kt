/*
 * Walks the fragment's idiom entries, adds each complete one to correctCount and marks the
 * gridList cells of newly completed entries. For each entry it also selects the first empty space
 * and refreshes the adapter on the main thread. Ids of cells to animate gather in animPositions,
 * and completeAnim runs once after the loop. Every path returns true.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.text.TextUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class AnswerQYFragmentCheckIdiomCompleteTwoClosure1x1(
    private val fragment: AnswerQYFragment
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val temp = fragment.idiomList
        // A null or empty list skips all work, including the final animation.
        if (temp.isNullOrEmpty()) return true
        for (idiomCharsBean in temp) {
            // Entries already complete only add to the count and skip the rest of the loop.
            if (idiomCharsBean.isComplete) {
                //完成条目数量
                fragment.correctCount += 1
                continue
            }
            val grids = idiomCharsBean.grids
            //空格全部填对即为完成
            val filterEnd = scope.async(Dispatchers.Default) {
                val spaces = grids.filter { it.isSpace }
                if (spaces.isEmpty()) {
                    false
                } else {
                    spaces.size == spaces.filter {
                        it.idiom.isNotEmpty() && it.idiom == it.rightKey
                    }.size
                }
            }
            idiomCharsBean.isComplete = filterEnd.await()
            if (idiomCharsBean.isComplete) {
                //完成条目数量
                fragment.correctCount += 1
                // Matches the entry's cells to gridList cells by id, flags them complete with
                // isShowAnim off, and queues their ids. For example, a four-cell idiom queues four
                // ids.
                if (fragment.gridList.isNotEmpty()) {
                    for (gridsBean in fragment.gridList) {
                        for (fishGrid in grids) {
                            if (fishGrid.id == gridsBean.id) {
                                gridsBean.isComplete = true
                                gridsBean.isShowAnim = false
                                //对应的历史成语条目完整后，保存起来集中处理
                                fragment.animPositions.add(gridsBean.id)
                            }
                        }
                    }
                }
            }
            //选中第一个未填写的空格
            var position = 0
            // position ends as the index of the first empty space, or gridList.size when there is
            // none.
            for (gridsBean in fragment.gridList) {
                if (gridsBean.isSpace && TextUtils.isEmpty(gridsBean.idiom)) {
                    gridsBean.isSelect = true
                    fragment.selectedGrid = gridsBean
                    break
                }
                position++
            }
            // Adapter updates must run on Main. A full refresh is used when the entry completed or
            // no empty space exists, since position would then be out of range.
            withContext(Dispatchers.Main) {
                fragment.luckyAnimRunning = false
                if (idiomCharsBean.isComplete || position >= fragment.gridList.size) {
                    fragment.idiomAdapter.notifyDataSetChanged()
                } else {
                    fragment.idiomAdapter.notifyItemChanged(position)
                }
            }
        }
        // The animation starts only after every entry is processed, so all queued cells animate
        // together.
        withContext(Dispatchers.Main) {
            //最后统一显示完成条目动画
            if (fragment.animPositions.isNotEmpty()) {
                fragment.completeAnim()
            }
        }
        return true
    }
}
