/*
 * Immutable event carrying a type string and a boolean result.
 */
package com.garrilix.common.bean.walk

class GoldCloseEvent(val type: String, val result: Boolean)
