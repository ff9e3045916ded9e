/*
 * A plain key/value string pair, both fields mutable and non-null.
 */
package com.module.base.third.baichuan

data class Param(var key: String, var value: String)
