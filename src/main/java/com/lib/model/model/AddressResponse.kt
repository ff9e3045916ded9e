/*
 * Response holding whether the user has addresses and their list.
 */
package com.lib.model.model

data class AddressResponse(
 val hasAddress:Boolean=false,
 val list:MutableList<UserAddressInfo>?=null
)
