package com.garrilix.common.bean

data class UserProfileBean(var close_red_num: Int = 0)
