package com.mc.cpyr.lib_common.dialog

/** The kind of award a game hands out (red packet, gift bag, gold, bonus). */
enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD,
    BOUNS,
}
