/*
 * Downloads a URL's body as text through the config's API service; any exception yields an empty
 * string.
 */
package app.cpu.feed.loader

import app.network.ApiService

internal object GetTtConfigCoroutine {
    suspend fun run(config: AdCacheDir, url: String): String {
        return try {
            (config.apiService as ApiService).download(url).await().string()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
