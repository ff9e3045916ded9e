/*
 * Lazily builds one shared T from two arguments using double-checked locking; later arguments are
 * ignored until clearInstance resets it.
 */
package com.lib.core.utils

open class SingletonHolderDoubleArg<out T, in A, in B>(private val creator: (A, B) -> T) {

    @Volatile
    private var instance: T? = null

    fun clearInstance(){
        instance = null
    }

    fun getInstance(arg: A, arg2: B): T {
        return instance ?: synchronized(this) {
            instance ?: creator(arg, arg2).also { instance = it }
        }
    }
}
