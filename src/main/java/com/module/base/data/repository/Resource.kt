/*
 * Sealed result type that holds either data on success or a failure message.
 */
package com.module.base.data.repository

sealed class Resource<T> {
    class Success<T>(val data: T) : Resource<T>()
    class Failed<T>(val message: String) :  Resource<T>()
}
