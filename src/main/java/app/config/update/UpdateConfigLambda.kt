package app.config.update

import app.environment.EventDispatcher
import app.text.StringDecoder
import core.text.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateConfig(ref: UpdateResultHandler) {
    // Wait for a running update to finish before reading the stored status
    ref.ref.element?.join()
    val errorStatus = OnlinePersistence.getRespStatus()
    ConfigStore.apiService.log(StringDecoder.decode(byteArrayOf(), 144) + errorStatus + ")")
    if (errorStatus != StringDecoder.decode(byteArrayOf(), 47)) {
        EventDispatcher.broadcast(
            StringDecoder.decode(byteArrayOf(), 90),
            singletonMap(StringCipher.decode(byteArrayOf(), 254))
        )
        return
    }
    withContext(Dispatchers.IO) { ConfigStore.storeConfig(ConfigStore.emptyConfig) }
    EventDispatcher.broadcast(
        StringDecoder.decode(byteArrayOf(), 228),
        singletonMap(StringCipher.decode(byteArrayOf(), 20))
    )
}
