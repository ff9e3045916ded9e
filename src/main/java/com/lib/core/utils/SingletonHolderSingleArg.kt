/*
 * Lazily creates one T from the first argument passed; later calls return it and ignore their
 * argument.
 */
package com.lib.core.utils

open class SingletonHolderSingleArg<out T, in A>(private val creator: (A) -> T) {

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
    }
}
