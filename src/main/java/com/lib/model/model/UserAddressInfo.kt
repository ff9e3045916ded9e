/*
 * User address with region parts, contact details and a string default flag.
 */
package com.lib.model.model

data class UserAddressInfo(
 val id:Long=0,
 val provincial:String?=null,// 省
 val municipal:String?=null,// 市
 val county:String?=null,// 区
 val town:String?=null,// 镇
 val phone:String?=null,
 val name:String?=null,
 val isDefault:String="0"// 是否为默认地址
){
    fun getAddressDetail():String{
        // Joins the four region parts with no separators.
        return "${provincial}${municipal}${county}${town}"
    }

}
