package com.garrilix.common.bean.walk

/** 重新请求首页悬浮任务 */
class GetTaskListEvent
