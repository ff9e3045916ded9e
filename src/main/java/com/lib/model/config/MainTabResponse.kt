/*
 * Wraps a list of tab entries, which is empty unless one is given.
 */
package com.lib.model.config

data class MainTabResponse(val tabs: List<MainTabBean> = ArrayList())
