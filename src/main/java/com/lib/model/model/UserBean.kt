package com.lib.model.model

/**
 * 用户数据模型
 */
data class UserBean(
    val userId:Long=0L,
    val nickname:String?=null,
    val avatar:String?=null,
    val gender:String?=null,
    var phoneBind:Boolean=false,
    val phoneNumber:String?=null,
    val inviteCode:String?=null,
    val inviterId:String?=null,
    val canBindInviter:Boolean=false,
    val needAdviceMe:Boolean=false,
    var token:UserToken?=null,
)
