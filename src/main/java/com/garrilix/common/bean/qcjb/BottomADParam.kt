package com.garrilix.common.bean.qcjb

/**
 * @param isDialog 是否为弹窗底部广告
 */
data class BottomADParam(val isDialog: Boolean = true, val module_type: String,val did: String= "")
