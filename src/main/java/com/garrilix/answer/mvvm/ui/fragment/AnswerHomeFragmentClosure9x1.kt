/*
 * Releases the fragment's animations when this delayed task runs.
 */
package com.garrilix.answer.mvvm.ui.fragment

import unnamed.DelayedTask

class AnswerHomeFragmentClosure9x1(
    private val fragment: AnswerHomeFragment
) : DelayedTask() {
    override fun run() {
        fragment.releaseAnimations()
    }
}
