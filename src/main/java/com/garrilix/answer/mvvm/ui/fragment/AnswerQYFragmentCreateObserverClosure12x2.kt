/*
 * Suspend block that re-targets auto-click: on the main dispatcher it clears the flag on every
 * key, then sets it on the first visible key whose answer_str equals the selected grid's rightKey.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AnswerQYFragmentCreateObserverClosure12x2(
    private val fragment: AnswerQYFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Mark the first visible key matching the selected grid for auto-click, on the main thread
        withContext(Dispatchers.Main) {
            for (bean in fragment.answerKeyList) bean.setAutoClick(false)
            for (bean in fragment.answerKeyList) if (TextUtils.equals(fragment.selectedGrid?.rightKey, bean.answer_str) && !bean.isHide()) {
                bean.setAutoClick(true); break
            }
        }
        fragment.keyAdapter.notifyDataSetChanged()
        // quickPassBusy is reset only after the adapter has been told to redraw the list.
        fragment.quickPassBusy = false
    }
}
