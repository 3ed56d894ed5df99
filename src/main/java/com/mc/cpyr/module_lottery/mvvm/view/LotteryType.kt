package com.mc.cpyr.module_lottery.mvvm.view

/**
 * The wheel's prize kinds; [weight] is how often the wheel lands on each (out of 100) and tells a
 * pick's kind (LotteryView's pool adds each prize range with its kind's weight).
 */
enum class LotteryType(val weight: Int) {
    GOLD(60),
    RED_PACKET(15),
    GIFT_BAG(25),
}
