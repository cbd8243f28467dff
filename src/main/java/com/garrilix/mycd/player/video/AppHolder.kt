package com.garrilix.mycd.player.video

import com.garrilix.common.app.JlApp

/**
 * Application Context/Globe Instance 统一访问入口
 */
val app = JlApp.instance
