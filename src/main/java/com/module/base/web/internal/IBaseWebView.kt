/*
 * Declares the loading and back-navigation calls a web view host provides.
 */
package com.module.base.web.internal

interface IBaseWebView {
    fun loadUrl(url: String)

    fun postLoadUrl(url: String)

    fun goBack()

    fun canGoBack(): Boolean
}
