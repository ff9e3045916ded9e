/*
 * Declares a marker annotation kept at runtime, so reflection can read it.
 */
package com.lib.network.qualifier

@Retention(AnnotationRetention.RUNTIME)
annotation class XWApiGson
