/*
 * Holds one main tab's name, icon references, router fields and flags. getIconLink returns either
 * a local resource number or a remote string for the selected or unselected state.
 */
package com.lib.model.config

data class MainTabBean(
    val tabName: String? = null,
    val selectedIcon: String? = null,
    val defaultIcon: String? = null,
    val routerLink: String? = null,
    val routerTag: String? = null,
    val wasFragment: Boolean = true,
    val wasBig: Boolean = false,
    val haveNew: Boolean = false,

    var selectedLocalIcon: Int = 0,
    var defaultLocalIcon: Int =0,
    var markLocalIcon: Int =0,
) {
    // Local icons are used only when both remote icons are missing and both local ones are set
    fun getIconLink(selected: Boolean): Any? {
        // Example: both remote icons null and local icons 5 and 7 give 5 when selected and 7
        // otherwise.
        if (selectedIcon.isNullOrEmpty() && defaultIcon.isNullOrEmpty() && selectedLocalIcon > 0 && defaultLocalIcon > 0) {
            return if (selected) {
                selectedLocalIcon
            } else {
                defaultLocalIcon
            }
        }
        // Otherwise the remote value is returned as it is, which may be null even if one local
        // icon is set.
        return if (selected) {
            selectedIcon
        } else {
            defaultIcon
        }
    }
}
