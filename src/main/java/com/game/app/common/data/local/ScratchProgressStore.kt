package com.game.app.common.data.local

/** The share of today's scratch card already revealed (0..1). */
class ScratchProgressStore private constructor() {

    private var progress = 0f

    fun getProgress(): Float = progress

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 1f)
    }

    companion object {
        private val instance = ScratchProgressStore()

        @JvmStatic
        fun getInstance(): ScratchProgressStore = instance
    }
}
