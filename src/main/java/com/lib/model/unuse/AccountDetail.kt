/*
 * One account ledger entry: an amount, a nullable notice, a remark, a time string, and a type that
 * IncomeType limits to ADD (1) or DEDUCT (2).
 */
package com.lib.model.unuse

import androidx.annotation.IntDef

/**
 * Only money and notice have defaults, so remark, time and type must always be passed.
 */
class AccountDetail(
    val money: Double = 0.0,
    val notice: Int? = 0,
    val remark: String,
    val time: String,
    @IncomeType
    val type: Int,
) {
    companion object {
        /**
         * 加钱
         */
        const val ADD = 1

        /**
         * 扣钱
         */
        const val DEDUCT = 2

        @IntDef(ADD, DEDUCT)
        annotation class IncomeType
    }
}
