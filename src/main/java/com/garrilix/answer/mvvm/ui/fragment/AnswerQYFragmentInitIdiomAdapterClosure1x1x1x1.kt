/*
 * Frees the key bound to the given grid: the first key with the same id is re-enabled, unhidden,
 * unbound with id -1 and loses auto-click, and only its row is redrawn.
 */
package com.garrilix.answer.mvvm.ui.fragment

import com.garrilix.common.bean.ccy.IdiomCharsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AnswerQYFragmentInitIdiomAdapterClosure1x1x1x1(
    private val fragment: AnswerQYFragment,
    private val grid: IdiomCharsBean.GridsBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Release the key bound to this grid and return its position
        val position = withContext(Dispatchers.Main) {
            var idx = 0
            for (bean in fragment.answerKeyList) { if (bean.id == grid.id) { bean.setKeyEnable(true); bean.setHide(false); bean.setId(-1); bean.setAutoClick(false); break }; idx++ }
            idx
        }
        // With no matching key, idx ends equal to the list size, so this check skips the redraw.
        if (position < fragment.answerKeyList.size) fragment.keyAdapter.notifyItemChanged(position)
    }
}
