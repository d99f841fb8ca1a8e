/*
 * Builds a per-package directory path under external storage from decoded segments joined with the
 * file separator, creates the directory if it is missing, and returns the path with a decoded
 * suffix added.
 */
package app.storage

import app.environment.AppProxy
import app.text.builder.core.StringConcat
import app.text.codec.core.impl.TextCipher
import runtime.strings.StringDecoder
import java.io.File

object CacheDirs {
    init {
        // The decoded value is discarded.
        StringDecoder.decode(byteArrayOf(), 14)
    }

    @JvmStatic
    fun getCacheDir(): String {
        val packageName = AppProxy.context.packageName
        val ext = FileUtils2.getExternalStoragePath()
        // If external storage is unavailable, base is empty and the package name is never
        // appended, so the directory is built from decoded text alone.
        val base = if (ext.isEmpty()) "" else StringConcat.appendDecodedAndBuild(
            byteArrayOf(), 222,
            StringConcat.builderOf(ext).append(File.separatorChar)
                .append(TextCipher.decode(byteArrayOf(), 217)).append(File.separatorChar)
        )
        val dir = StringConcat.buildWithDecoded(
            byteArrayOf(), 142,
            StringConcat.builderOf(
                if (base.isEmpty()) ""
                else StringConcat.builderOf(base).append(File.separatorChar).append(packageName).toString()
            )
        )
        val f = File(dir)
        // The result of mkdirs is ignored, so the path is returned even when creation fails.
        if (!f.exists()) f.mkdirs()
        return StringConcat.appendDecodedAndBuild(byteArrayOf(), 44, StringConcat.builderOf(dir))
    }
}
