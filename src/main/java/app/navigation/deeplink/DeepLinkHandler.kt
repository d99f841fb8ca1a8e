package app.navigation.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.base.core.lib.component.holder.AppComponentHolder
import app.base.core.lib.tools.log.DebugLog
import app.util.text.codec.impl.StringCipher
import strings.codec.StringDecoder
import support.core.util.function.ResultConsumer

/**
 * Handles the delegation of url launching to the appropriate view
 * Given a url this object will attempt to :
 * 1. delegate to an external application if available.
 * 2. otherwise report the uri to the callback
 */
internal class DeepLinkHandler(
    val uriCallback: ResultConsumer<Uri>
) {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    val logger: DebugLog.Logger
        get() = DebugLog.forTag(StringDecoder.decode(byteArrayOf(), 87))

    fun isWebUri(uri: Uri?): Boolean {
        return uri != null && (uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 28), true) ||
            uri.scheme.equals(StringCipher.decode(byteArrayOf(), 45), true))
    }

    /**
     * @return  0 if url was launched
     *          1 if url was rejected
     *          2 if url could not be launched
     */
    fun openUri(urlString: String): Int {
        if (urlString.isEmpty()) return 1
        val uri: Uri = try {
            urlString.toUri()
        } catch (e: Exception) {
            logger.error(StringDecoder.decode(byteArrayOf(), 4) + urlString)
            return 1
        }

        logger.info(StringCipher.decode(byteArrayOf(), 62) + urlString)

        return if (uri.scheme.equals(StringCipher.decode(byteArrayOf(), 231), true) ||
            uri.scheme.equals(StringCipher.decode(byteArrayOf(), 119), true)) {
            1
        } else {
            context.let {
                Intent(StringCipher.decode(byteArrayOf(), 70)).apply {
                    if (it !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    addCategory(StringDecoder.decode(byteArrayOf(), 210))
                    addCategory(StringCipher.decode(byteArrayOf(), 56))
                    data = uri
                }.let { intent ->
                    try {
                        it.startActivity(intent)
                        0
                    } catch (e: Exception) {
                        logger.warn(StringDecoder.decode(byteArrayOf(), 231) + urlString)
                        2
                    }
                }
            }
        }.also { result ->
            if (result != 0) {
                // report error - callback
                uriCallback.accept(uri)
            }
        }
    }
}
