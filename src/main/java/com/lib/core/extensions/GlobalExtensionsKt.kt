/*
 * Current wall-clock time in milliseconds since the Unix epoch.
 */
package com.lib.core.extensions

fun now(): Long = System.currentTimeMillis()
