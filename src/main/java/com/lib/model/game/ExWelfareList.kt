/*
 * Holds an entry's fields, mostly nullable strings, with lcount, needlevel and money as numbers.
 * The three predicates classify the entry by the progerssTypeInt code alone and ignore the other
 * status-like fields.
 */
package com.lib.model.game

data class ExWelfareList(
        val adid:String? = null,
        val actid:String? = null,
        val etime:String? = null,
        val aname:String? = null,
        val pcount:String? = null,
        val orderindex:String? = null,
        val dlevel: String? = null,
        val intro: String? = null,
        val status: String? = null,
        var userrank: String? = null,
        val awardrecord: List<com.lib.model.game.Awardrecord>? = null,
        val lcount: Long, //剩余数量
        val needlevel: Double,
        var event: String? = null,
        var progress: String? = null,
        var progressType: Boolean = false,
        var progerssTypeInt: Int = 0,
        val money: Double = 0.0,
        val unit: String? = null,
        val awardgroup: Int = 0
) {
    /**
     * Code 4 means audit, 2 finish and 1 reward. Any other code, such as the default 0, makes all
     * three predicates false.
     */
    fun isAudit(): Boolean = progerssTypeInt == 4
    fun isFinish(): Boolean = progerssTypeInt == 2
    fun isReward(): Boolean = progerssTypeInt == 1

}
