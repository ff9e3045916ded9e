package com.lib.model.game

/**
 *  附加属性对象（动态）
 * @property event String? 对应金额标签
 * @property value String? 对应样式
 */
data class AdditionalProp(val event: String? = null,           //[对应金额标签]
                          val value: String? = null,           //[对应样式]
)
