package app.config.update

import app.storage.TimeStore
import core.text.StringCipher

suspend fun refreshConfig(ref: ApiResponse<*>) {
    ConfigStore.apiService.log(StringCipher.decode(byteArrayOf(), 43) + ref.status + ")")
    val now = System.currentTimeMillis()
    TimeStore.editor().putLong(OnlinePersistence.respAtKey, now).await()
    OnlinePersistence.setRespStatus(ref.status)
}
