package app.cache.pages.loader

import app.storage.kv.MmkvStore
import oo0oOo0O.oooOOOO0.oooOOOO0.o0OOo0oo.o0OOo0oo.o0OOo0oo.oooOOOO0.oooOOOO0_2
import oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00.oOO0OOOo_2
import oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00.oo0O0o0O_2

object BooleanEmitter : oOO0OOOo_2<Boolean> {

    override fun subscribe(emitter: oo0O0o0O_2<Boolean>) {
        val disposableEmitter = emitter as oooOOOO0_2<Boolean>
        if (!disposableEmitter.isDisposed) {
            disposableEmitter.onSuccess(
                    MmkvStore.getInstance().isEnabled()
            )
        }
    }

}
