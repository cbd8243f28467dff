package com.garrilix.common.webview

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** 网页页面的 ViewModel (页面状态都在 WebView 中) */
class WebViewViewModel : BaseViewModel()
