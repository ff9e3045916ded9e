/*
 * Lets SplashAdListener pass navigation back to its activity when the splash ad closes.
 */
package com.module.main.utils

interface ISplashShow {
    fun goToMainPage()
}
