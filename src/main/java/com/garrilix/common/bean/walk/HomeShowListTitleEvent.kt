/*
 * Data class holding one mutable isShow flag, true unless given otherwise.
 */
package com.garrilix.common.bean.walk

data class HomeShowListTitleEvent(var isShow: Boolean = true)
