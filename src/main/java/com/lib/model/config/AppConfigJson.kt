/*
 * Immutable holder for app-level policy, customer contact and detail strings; every field is
 * nullable and defaults to null, so any may be omitted.
 */
package com.lib.model.config

data class AppConfigJson constructor(
    val userPolicyUrl: String? = null, val privacyPolicy: String? = null,
    val customerWeChat: String? = null, val customerWeChatUrl: String? = null,
    val customerWeChatImg: String? = null, val customerQQ: String? = null,
    val customerQUrl: String? = null, val customerTime: String? = null,
    val gameDetailImg: String? = null, val developer: String? = null, val cancelUrl: String? = null)
