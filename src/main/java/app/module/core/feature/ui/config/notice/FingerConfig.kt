package app.module.core.feature.ui.config.notice

import android.graphics.drawable.Drawable
import app.module.registry.ModuleBase
import java.util.concurrent.atomic.AtomicReference

/** A scene that prompts about one app's notice: [currentNotice] holds that app's icon and name while the prompt shows. */
abstract class FingerConfig : ModuleBase() {

    val currentNotice = AtomicReference<Notice?>()

    class Notice(val icon: Drawable?, val category: CharSequence)
}
