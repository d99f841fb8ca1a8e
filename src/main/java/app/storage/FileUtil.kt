/*
 * Writes a string to a filesystem path as UTF-8 and reads a file back as text, reporting failure
 * through false or null instead of throwing. Both methods log the request through FileLog, reject
 * an empty path first, and print caught exceptions. readText checks existence in stages: a plain
 * File, then FileUtils.toFile, then, on Android 10 and above, opening the path as a content Uri
 * through the app context's ContentResolver. Only after one of these succeeds does it open a
 * FileInputStream on the path.
 */
package app.storage

import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import app.strings.StringCipher
import common.text.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileUtil{
    /**
     * Runs once, the first time the object is accessed, before either method executes.
     */
    init {
        StringCipher.decode(byteArrayOf(), 108)
    }

    @JvmStatic
    fun writeText(path: String, text: String): Boolean {
        FileLog.d(StringDecoder.decode(byteArrayOf(), 63), StringDecoder.decode(byteArrayOf(), 4) + path)
        // An empty path is refused before any File is built, so callers get false rather than an
        // exception.
        if (path.isEmpty()) {
            FileLog.e(StringDecoder.decode(byteArrayOf(), 227), StringDecoder.decode(byteArrayOf(), 139))
            return false
        }
        val file = File(path);
        var fos: FileOutputStream? = null;
        try {
            // A missing file gets its parent directories and an empty file first; a bare name has
            // a null parentFile and skips mkdirs, and neither result is checked, so a failure
            // shows up when the stream opens.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            // append = false truncates, so the file ends up holding exactly the UTF-8 bytes of
            // text.
            fos = FileOutputStream(file, false);
            fos.write(text.toByteArray(Charsets.UTF_8));
            try {
                fos.close();
            } catch (e: Exception) {
                e.printStackTrace();
            }
            return true;
        } catch (e: Exception) {
            e.printStackTrace();
        } finally {
            try {
                fos?.close();
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @JvmStatic
    fun readText(path: String): String? {
        FileLog.d(StringCipher.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 60) + path)
        if (path.isEmpty()) {
            FileLog.e(StringCipher.decode(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 106))
            return null;
        }

        val file = File(path);
        var exist = file.exists()
        val context = AppHolder.context
        if (!exist) {
            // Not a plain file: resolve it through FileUtils and, on Android 10+, try it as a content Uri
            val filePath = file.absolutePath
            // A null result from FileUtils means the path is treated as missing, with no Uri
            // attempt.
            val uriOrFile = FileUtils.toFile(filePath)
            if (uriOrFile != null) {
                exist = uriOrFile.exists()
                // The content Uri probe runs only on Android 10 and above; on older versions a
                // miss here is final.
                if(!exist && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    val descriptor: AssetFileDescriptor? = try {
                        val contentUri = Uri.parse(filePath)
                        val contentResolver: ContentResolver = context.contentResolver
                        // The descriptor only serves as an existence test and is closed straight
                        // away.
                        contentResolver.openAssetFileDescriptor(contentUri, StringCipher.decode(byteArrayOf(), 177));
                    } catch (e: FileNotFoundException) {
                        null
                    }
                    if (descriptor != null) {
                        try {
                            descriptor.close()
                        } catch (e: IOException) {
                            // the Uri could be opened, so it still counts as existing
                        }
                        exist = true
                    }
                }
            } else {
                exist = false
            }
        }

        if(!exist){
            FileLog.e(StringDecoder.decode(byteArrayOf(), 194), StringCipher.decode(byteArrayOf(), 228))
            return null
        }
        var fis: FileInputStream? = null;
        try {
            fis = FileInputStream(file);
            val bArr = ByteArray(fis.available());
            fis.read(bArr);
            val readText = String(bArr, Charset.forName(StringDecoder.decode(byteArrayOf(), 7)));
            try {
                fis.close();
            } catch (e: Exception) {
                e.printStackTrace();
            }
            return readText;
        } catch (e: Exception) {
            e.printStackTrace();
        } finally {
            try {
                fis?.close();
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
