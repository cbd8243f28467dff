package com.garrilix.common.webview

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 网页页面的ViewModel
 */
class WebViewViewModel : BaseViewModel()
