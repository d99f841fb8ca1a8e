package app.module.game.common.helper

import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelManager

/** Records the game the user is in ([ModelManager]). */
object ModelTracker {
    fun track(model: Model) = ModelManager.setCurrent(model)
}
