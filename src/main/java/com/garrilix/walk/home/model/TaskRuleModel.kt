/*
 * Requests the rule for a home task by its rule_id. On success it hands the same task object back
 * through StepEventListener.onRuleLoaded, and the response body itself is ignored.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.network.NetworkClient
import unnamed.Logger
import unnamed.StepEventListener

/**
 * 任务规则
 */
class TaskRuleModel(private var listener: StepEventListener) :
    NetworkClient.ResponseListener<Any> {
    private val TAG = TaskRuleModel::class.java.simpleName
    private var request: NetworkClient = NetworkClient()
    /**
     * Set by loadRule before the request and read in onSuccess. If loadRule is called again before
     * a reply arrives, onSuccess reports the most recently set task.
     */
    private var currentTask: HomeTask.DataBean.ListBean? = null

    override fun onSuccess(o: Any?, status: Int, msg: String?) {
        Logger.d(TAG, "status = $status msg = $msg")
        listener.onRuleLoaded(currentTask)
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onError(errMsg)
        Logger.d(TAG, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }

    fun loadRule(mListBean: HomeTask.DataBean.ListBean) {
        currentTask = mListBean
        request.requestTaskRule(mListBean.rule_id.toString(), this)
    }
}
