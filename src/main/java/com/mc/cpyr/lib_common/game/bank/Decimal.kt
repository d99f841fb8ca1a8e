package com.mc.cpyr.lib_common.game.bank

/**
 * How many decimal places an amount shows; [unit] is that number as the server sends it.
 */
enum class Decimal(val unit: Int) {
    NO_DECIMAL(0),
    ONE_DECIMAL(1),
    TWO_DECIMAL(2),
    THREE_DECIMAL(3)
}
