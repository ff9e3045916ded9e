/*
 * Builds a map keyed by a selector, skipping elements whose key is null.
 */
package com.lib.core.extensions

/**
 * 使用[keySelector]函数返回的值作为键，将集合的元素关联到Map，键为null的元素被跳过。获取最后一个值对应的元素
 */
inline fun <K, T> Iterable<T>.associateByNotNull(keySelector: (T) -> K?): Map<K, T> {
    // The result is a HashMap, so its order does not follow the source.
    val map = HashMap<K, T>()
    this.forEach { element ->
        val key = keySelector(element)
        if (key != null) {
            map[key] = element
        }
    }
    return map
}
