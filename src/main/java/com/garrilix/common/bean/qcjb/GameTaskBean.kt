/*
 * Holds a task-list response made of a code, a message and a result that wraps the task items.
 */
package com.garrilix.common.bean.qcjb

import com.google.gson.annotations.SerializedName

data class GameTaskBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        @SerializedName("list")
        var taskList: List<TaskItemBean>? = listOf()
    ) {
        data class TaskItemBean(
            var id: Int? = 0,
            var title: String? = "",
            var gold_min: Int? = 0,
            var gold_max: Int? = 0,
            var level: Int? = 0,
            var type: Int? = 0,//1：唯一
            var gold: String? = "",
            var status: Int? = 0,//1、未完成2、完成
            var status_name: String? = "",
        )

    }
}
