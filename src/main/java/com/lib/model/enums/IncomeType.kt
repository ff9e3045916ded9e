/*
 * Lint-checked Int codes for income detail filters: all, income, spending and exchange.
 */
package com.lib.model.enums

import androidx.annotation.IntDef

/*
 * 描述：收益明细类型
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(IncomeType.INCOME_ALL,
        IncomeType.INCOME_IN,
        IncomeType.INCOME_OUT,
        IncomeType.INCOME_EXCHANGE)
/**
 * The exchange code is 4, not 3, so lint rejects 3 as an income type.
 */
annotation class IncomeType {

        companion object {
                //全部收益
                const val INCOME_ALL = 0

                //收入明细
                const val INCOME_IN = 1

                //支出明细
                const val INCOME_OUT = 2

                //上分明细
                const val INCOME_EXCHANGE = 4
        }
}
