package unnamed

/** 以字符串为tag输出日志 */
fun String.info(msg: String) = Logger.i(this, msg)
