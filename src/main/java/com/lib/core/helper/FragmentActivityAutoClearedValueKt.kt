/*
 * Extension factories that create an activity or fragment auto-cleared delegate, bound to the
 * receiver's lifecycle, for use with by.
 */
@file:JvmName("FragmentActivityAutoClearedValueKt")

package com.lib.core.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun <T : Any> FragmentActivity.autoCleared(destroyConsumer: ((T) -> Unit)? = null) = FragmentActivityAutoClearedValue(this, destroyConsumer)

fun <T : Any> Fragment.autoCleared(destroyConsumer: ((T) -> Unit)? = null) = FragmentAutoClearedValue(this, destroyConsumer)
