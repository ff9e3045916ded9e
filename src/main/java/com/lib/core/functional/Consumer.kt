package com.lib.core.functional

/**
 * Callback with one method taking a T; it returns nothing.
 */
interface Consumer<T> {
        /**
         * 定义一个接受 T 类型的操作
         */
        fun accept(t: T)
}
