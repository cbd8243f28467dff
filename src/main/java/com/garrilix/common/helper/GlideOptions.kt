package com.garrilix.common.helper

import com.bumptech.glide.request.RequestOptions
import com.garrilix.common.R

/**
 * 图片加载的默认选项：加载中、失败、空地址都显示灰色占位
 */
object GlideOptions {
    @JvmStatic
    fun defaultOptions(): RequestOptions =
        RequestOptions().placeholder(R.color.gray).error(R.color.gray).fallback(R.color.gray)
}
