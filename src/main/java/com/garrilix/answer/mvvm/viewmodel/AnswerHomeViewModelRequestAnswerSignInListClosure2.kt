/*
 * Failure callback for the sign-in list request; errors are dropped and nothing changes.
 */
package com.garrilix.answer.mvvm.viewmodel

import com.garrilix.common.bean.RequestFailModel

internal object AnswerHomeViewModelRequestAnswerSignInListClosure2 : (RequestFailModel) -> Unit {
    override fun invoke(it: RequestFailModel) {
        // 请求失败时不做处理
    }
}
