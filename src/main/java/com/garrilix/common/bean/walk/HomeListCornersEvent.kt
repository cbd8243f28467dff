/*
 * Data class holding one mutable flag, isCorner, which defaults to true.
 */
package com.garrilix.common.bean.walk

data class HomeListCornersEvent(var isCorner: Boolean = true)
