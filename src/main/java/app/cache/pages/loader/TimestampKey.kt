package app.cache.pages.loader

import app.storage.kv.MmkvStore
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

internal object TimestampKey : SingleOnSubscribe<Long> {

    override fun subscribe(emitter: SingleEmitter<Long>) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(
                MmkvStore.getInstance().getLastTime()
            )
        }
    }

}
