package app.wallpaper.set

import app.router.intent.IntentRouter
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallPaperFragment.setWallpaperCoroutine() {
    withContext(Dispatchers.IO) { IntentRouter.isEnabled() }.also {
        // Not enabled yet: hand over to the router instead of applying the wallpaper
        if (!it) {
            run { IntentRouter.requestEnable(requireContext()) }
            return
        }
    }
    applyWallpaper()
}
