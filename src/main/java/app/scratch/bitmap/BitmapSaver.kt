/*
 * Writes a bitmap to the given path as a PNG inside an RxJava subscription, deleting any existing
 * file first, then emits the path.
 */
package app.scratch.bitmap

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class BitmapSaver<T>(private val path: String, private val bitmap: Bitmap): ObservableOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val f = File(path)
        if (f.exists()) {
            f.delete()
        }
        val out = FileOutputStream(f)
        // PNG is lossless, so the quality value 90 is ignored by compress.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
            out.flush()
            out.close()
            bitmap.recycle()
        }
        emitter.onNext(path)
    }
}
