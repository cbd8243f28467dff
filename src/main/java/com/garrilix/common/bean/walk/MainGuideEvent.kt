/*
 * Event carrying a position, which defaults to zero, and a name; both are read-only once
 * constructed.
 */
package com.garrilix.common.bean.walk

class MainGuideEvent(
    val position: Int = 0,
    name: String
) {

    val name: String

    init {
        this.name = name
    }
}
