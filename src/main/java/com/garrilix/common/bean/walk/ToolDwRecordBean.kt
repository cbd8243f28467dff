package com.garrilix.common.bean.walk

/**
 * 记录数据
 */
data class ToolDwRecordBean(
    var dwIcon: Int = 0,
    var dwName: String = "",   //标题
    var dwCount: Int = 0,  //数量
    var dwDate: String = "", //日期
    var dwTime: Long = 0,
    var select: Boolean = false
)
