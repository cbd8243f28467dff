package com.garrilix.mycd.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolBatteryVoiceSettingViewModel : BaseViewModel()
