/*
 * Receives withdrawal outcomes. By default, onWithdrawFailed forwards its message to onError.
 */
package unnamed

import com.garrilix.common.bean.walk.WithdrawResult

interface WithdrawCallback {
    fun onError(msg: String)
    fun onWithdrawResult(result: WithdrawResult?)
    fun onWithdrawFailed(msg: String) = onError(msg)
}
