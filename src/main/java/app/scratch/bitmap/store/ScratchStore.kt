/*
 * Lazily created, synchronized singleton holding a listener set that tolerates iteration during
 * concurrent changes.
 */
package app.scratch.bitmap.store

import java.util.concurrent.CopyOnWriteArraySet

/**
 * 刮刮乐数据仓库
 */
class ScratchStore {

    val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        val instance: ScratchStore by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { ScratchStore() }
    }

}
