package com.garrilix.common.event

import com.garrilix.common.bean.walk.HomeTask

/** 首页任务点击: withdraw 为 true 时提现, notConfigured 为 true 时任务进度未配置 */
class TaskClickEvent(val task: HomeTask.DataBean.ListBean, val isWithdraw: Boolean, val isNotConfigured: Boolean)
