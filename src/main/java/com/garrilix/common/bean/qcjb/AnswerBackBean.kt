/*
 * Three-level nested holder with no defaults, so every field must be supplied when constructing
 * it.
 */
package com.garrilix.common.bean.qcjb

data class AnswerBackBean(
    var outres: Outres
) {
    data class Outres(
        var is_show: Int,
        var p: Int,
        var tip_obj: TipObj
    ) {
        /**
         * Only these three strings are nullable.
         */
        data class TipObj(
            var date: String?,
            var title_msg: String?,
            var title_msg_sub: String?
        )
    }
}
