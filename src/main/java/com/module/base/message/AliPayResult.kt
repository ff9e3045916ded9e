/*
 * Holds the three string fields of a payment result and fills them from a string map, either
 * through the static transByMap factory or through the secondary constructor. Both match the keys
 * resultStatus, result and memo exactly and ignore any other key.
 */
package com.module.base.message

import android.text.TextUtils

data class AliPayResult(
    var resultStatus: String? = null,
    var result: String? = null,
    var memo: String? = null
) {
    companion object {
        @JvmStatic
        fun transByMap(map: Map<String, String>?): AliPayResult? {
            if (map == null) {
                return null
            }

            val result = AliPayResult()
            for (key in map.keys) {
                when {
                    TextUtils.equals(key, "resultStatus") -> {
                        result.resultStatus = map[key]
                    }
                    TextUtils.equals(key, "result") -> {
                        result.result = map[key]
                    }
                    TextUtils.equals(key, "memo") -> {
                        result.memo = map[key]
                    }
                }
            }
            return result
        }
    }

    /**
     * Maps keys the same way as transByMap, but a null map returns at once and leaves every field
     * null instead of producing no object.
     */
    constructor(map: Map<String, String>?) : this() {
        if (map == null) return

        for (key in map.keys) {
            when {
                TextUtils.equals(key, "resultStatus") -> {
                    resultStatus = map[key]
                }
                TextUtils.equals(key, "result") -> {
                    result = map[key]
                }
                TextUtils.equals(key, "memo") -> {
                    memo = map[key]
                }
            }
        }
    }
}
