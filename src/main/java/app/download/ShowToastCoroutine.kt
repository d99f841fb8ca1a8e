/*
 * Shows a short toast with a decoded message, using FinishObserver's download manager as the
 * context.
 */
package app.download

import android.widget.Toast
import app.util.strings.codec.text.TextDecoder

suspend fun showToast() {
    Toast.makeText(FinishObserver.getDownloadManager(), TextDecoder.decode(byteArrayOf(), 129), Toast.LENGTH_SHORT).show()
}
