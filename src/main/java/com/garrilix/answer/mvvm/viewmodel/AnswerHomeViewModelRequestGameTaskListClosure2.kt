/*
 * Handles a failed game task request by posting to gameTaskList either the cached tasks for that
 * type, wrapped as success, or the failure message.
 */
package com.garrilix.answer.mvvm.viewmodel

import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.network.ApiResponse

internal class AnswerHomeViewModelRequestGameTaskListClosure2(private val isNew: String, private val model: AnswerHomeViewModel) : (RequestFailModel) -> Unit {
    override fun invoke(it: RequestFailModel) {
        // isNew must be an integer string or toInt throws; for example, "1" selects
        // taskItemsByType[1].
        val taskType = isNew.toInt()

        val taskItemsByType = model.taskItemsByType
        val result = taskItemsByType[taskType]
        // 请求失败时若已有缓存的任务列表，则沿用缓存
        if (!result.isNullOrEmpty()) {
            model.gameTaskList.value = ApiResponse.success(GameTaskBean.Result(result))
        } else {
            model.gameTaskList.value = ApiResponse.failure(it.errMsg)
        }
    }
}
