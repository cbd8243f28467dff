/*
 * Holds a response with a status code, message and nested certifyId result.
 */
package com.garrilix.common.bean.qcjb

data class FaceRecognitionBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var certifyId: String? = ""
    )
}
