package lib.core.config.speed

import com.tencent.mmkv.MMKV

/**
 * The speed the user picked: slow, normal or fast (0, 1, 2; the picker's seek-bar progress), kept in MMKV.
 */
class SpeedStore private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /** Sets the speed in use. */
    inner class Controller {
        fun setSpeed(speed: Int) {
            mmkv.encode(KEY_SPEED, speed.coerceIn(SLOW, FAST))
        }
    }

    val controller = Controller()

    fun getSpeed(): Int = mmkv.decodeInt(KEY_SPEED, NORMAL)

    /** The seek-bar progress that shows the speed in use. */
    fun getProgress(): Int = getSpeed()

    fun getSpeedForProgress(progress: Int): Int = progress.coerceIn(SLOW, FAST)

    companion object {
        const val SLOW = 0
        const val NORMAL = 1
        const val FAST = 2
        private const val KEY_SPEED = "speed"

        private val shared by lazy { SpeedStore() }

        @JvmStatic
        fun getInstance(): SpeedStore = shared
    }
}
