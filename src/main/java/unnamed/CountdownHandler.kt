package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 主线程倒计时 Handler, 消息交给回调处理
 */
class CountdownHandler(looper: Looper, private val block: (Message) -> Unit) : Handler(looper) {

    constructor(callback: HandleMsgCallback) : this(Looper.getMainLooper(), { callback.handleMsg(it) })

    override fun handleMessage(msg: Message) = block(msg)

    interface HandleMsgCallback {
        fun handleMsg(msg: Message)
    }
}
