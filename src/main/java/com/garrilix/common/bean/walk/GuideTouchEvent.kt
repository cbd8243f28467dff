/*
 * Immutable event carrying a single integer position and nothing else.
 */
package com.garrilix.common.bean.walk

class GuideTouchEvent(val position: Int)
