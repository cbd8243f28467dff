/*
 * Suspending check that reports whether every space cell in the fragment's gridList holds a
 * non-empty entry equal to its rightKey.
 */
package com.garrilix.answer.mvvm.ui.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 判断整个成语条目是否完成
 */
internal class AnswerQYFragmentCheckIdiomCompleteOneClosure1x1(
    private val fragment: AnswerQYFragment
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val gridList = fragment.gridList
        //判断整个成语条目是否完成
        if (gridList.isEmpty()) return false
        val spaces = gridList.filter { it.isSpace }
        val correct = gridList.filter {
            it.isSpace && it.idiom.isNotEmpty() && it.idiom == it.rightKey
        }
        // A non-empty grid with no space cells gives 0 == 0 and so counts as complete.
        return spaces.size == correct.size
    }
}
