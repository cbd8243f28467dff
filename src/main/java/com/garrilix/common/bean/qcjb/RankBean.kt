/*
 * Holds a ranking response: a code, a message and a result with two lists of RankItemBean entries
 * and two single RankItemBean entries.
 */
package com.garrilix.common.bean.qcjb

data class RankBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var level_list: List<RankItemBean>? = emptyList(),
        var gold_list: List<RankItemBean>? = emptyList(),
        var user_gold_rank: RankItemBean? = RankItemBean(),
        var level_user_rank: RankItemBean? = RankItemBean(),
    ) {
        /**
         * Every field, including counts and rank numbers, is a nullable String that defaults to
         * empty, so numeric values are held as text.
         */
        data class RankItemBean(
            var questions_num: String? = "",
            var user_id: String? = "",
            var pic: String? = "",
            var uname: String? = "",
            var guan: String? = "",
            var gold: String? = "",
            var rank_num: String? = "",
        )
    }

}
