package com.mc.cpyr.lib_common.game.bank

/**
 * How many decimals the game balance shows ([unit] digits). PrecisionPresenter.applyDecimal turns
 * the ordinal into the scale of a balance step (1, 10, 100, 1000 parts).
 */
enum class Decimal(val unit: Int) {
    ZERO_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3),
}
