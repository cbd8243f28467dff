/*
 * Lazily creates one T from the argument of the first call, using double-checked locking on a
 * volatile field. Later calls return that instance and ignore their own argument.
 */
package com.garrilix.common.utils

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var initializer: ((A) -> T)? = creator

    @Volatile
    private var value: T? = null


    fun getInstance(arg: A): T = get(arg)

    fun instance(arg: A): T = get(arg)

    fun get(arg: A): T {
        val v1 = value
        if (v1 != null) {
            return v1
        }
        return synchronized(this) {
            val v2 = value
            if (v2 != null) {
                v2
            } else {
                val created = initializer!!.invoke(arg)
                value = created
                // Dropping the creator releases what it captured; the non-null value keeps it from
                // being used again.
                initializer = null
                created
            }
        }
    }
}
