package app.cache.pages.loader

import app.storage.kv.MmkvStore
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

object BooleanEmitter : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(
                    MmkvStore.getInstance().isEnabled()
            )
        }
    }

}
