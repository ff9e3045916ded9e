package com.lib.model.game

/**
 * 活动详情对象ad_info
 * @property baseInfo BaseInfo? 基础信息对象base
 * @property awardList AwardList? 奖项列表对象
 * @property butInfo ButInfo? 按钮对象
 * @property awardName List<String>? 领取历史名称
 * @property awardGroupVal Map<Int, AdditionalProp> 附加属性
 * @property groupRange GroupRange? 任务组对象
 */
data class AdInfoBean(val baseInfo: BaseInfo? = null,          //[活动基础信息base]
                      val awardList: AwardList? = null,        //[奖项列表对象]
                      val butInfo: ButInfo? = null,         //[按钮对象]
                      val awardName: List<String>? = null,   //[领取历史名称]
                      val awardGroupVal: Map<Int, AdditionalProp>, //[附加属性]key是奖项ID  value是Event  和 Value
                      val groupRange: GroupRange? = null,      //[任务组对象]
)
