/*
 * Lazily builds one instance of T from the argument given to the first getInstance call. It uses
 * double-checked locking, so later calls return that instance without locking.
 */
package com.pelmetor.common.Utilities

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator is dropped once used, so the lambda can be collected.
                creator = null
                created
            }
        }
    }
}
