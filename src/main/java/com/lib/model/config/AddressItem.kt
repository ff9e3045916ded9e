/*
 * Address tree node: a code, optional name and optional nested child nodes.
 */
package com.lib.model.config

data class AddressItem(
    var code: String = "",
    var name: String? = null,
    var children: List<AddressItem>? = null
)
