/*
 * Wraps one MMKV instance, opened by fixed id in single-process mode with a crypt key, behind
 * typed put and get pairs. Every read passes its default through to MMKV, and the aliases put and
 * getConeFigXml forward to the string pair.
 */
package unnamed

import com.tencent.mmkv.MMKV

object SpHelper {
    @JvmField
    val instance = this

    /**
     * Opened when the object is first touched, so MMKV must already be initialized by then.
     */
    private var mmkv = MMKV.mmkvWithID("MyID", MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY_PLACEHOLDER")
    fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // If decodeString yields null, toString turns it into the text "null" rather than
        // defaultValue.
        return mmkv.decodeString(key, defaultValue).toString()
    }

    fun put(key: String, value: String) = putString(key, value)

    /** 按名称读取配置下发的页面地址 */
    fun getConeFigXml(name: String, defaultValue: String = ""): String = getString(name, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        mmkv?.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    fun putDouble(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    fun putStringSet(key: String, value: Set<String>) {
        mmkv.encode(key, value)
    }

    fun getStringSet(key: String): Set<String> {
        // A missing key gives an empty set rather than null.
        return mmkv.decodeStringSet(key) ?: emptySet()
    }

}
