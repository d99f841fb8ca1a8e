package com.mc.cpyr.lib_common.dialog

/**
 * Kind of prize a game round gives: a red packet, a gift bag or gold coins.
 */
enum class GameAwardType {
    REDPACKET,
    GIFTBAG,
    GOLD
}
