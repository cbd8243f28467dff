/*
 * Converts Serializable objects to Base64 text and back using Java object serialization, so that
 * objects can be stored as strings.
 */
package unnamed

import android.text.TextUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Base64

/**
 * The cast to T is unchecked, so a wrong T fails where the result is used, not here; text that is
 * not valid Base64 makes the decoder throw IllegalArgumentException.
 */
fun <T> String.deserialize(): T  {
    if (TextUtils.isEmpty(this))
        throw RuntimeException("cannot be an empty string")
    val decodeBytes: ByteArray = Base64.getDecoder().decode(this)
    val bin = ObjectInputStream(ByteArrayInputStream(decodeBytes))
    var t = bin.readObject()
    bin.close()
    return t as T
}

fun Serializable.serialize(): String {
    val byteOut = ByteArrayOutputStream()
    val bin = ObjectOutputStream(byteOut)
    bin.writeObject(this)
    val encodeToString = Base64.getEncoder().encodeToString(byteOut.toByteArray())
    byteOut.close()
    return encodeToString
}
