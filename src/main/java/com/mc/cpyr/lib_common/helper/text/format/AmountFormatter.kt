package com.mc.cpyr.lib_common.helper.text.format

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats money amounts (yuan) for the reward dialogs: two decimals at most, trailing zeros dropped. */
class AmountFormatter private constructor() {

    fun format(amount: Float): String =
        BigDecimal(amount.toString()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    companion object {
        private val INSTANCE = AmountFormatter()

        @JvmStatic
        fun getInstance(): AmountFormatter = INSTANCE
    }
}
