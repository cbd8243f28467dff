/*
 * Event object carrying a single did string, which is set at construction and read-only
 * afterwards.
 */
package com.garrilix.common.bean.walk

class LmkHongBaoDoubleEvent constructor(did: String){
    val did =did
}
