/*
 * Event pairing a position with a START or END status; both next-step fields have defaults.
 */
package com.garrilix.common.bean.walk

class HomeGuideEvent(val position: Int, val status: Status, val isNext: Boolean = true,val isNextName: String = "") {
    enum class Status {
        START,
        END
    }
}
