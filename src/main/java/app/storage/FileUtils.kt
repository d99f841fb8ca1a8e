/*
 * File helpers that convert paths to File objects, delete files and directory trees, pick a cache
 * directory and turn a string into a hex digest. Path-based deletion goes through toFile and then
 * delete(File), which hands directories to deleteRecursively. No state is kept between calls.
 */
package app.storage

import android.content.Context
import app.codec.strings.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils {

    //删除
    fun delete(filePath: String): Boolean {
        return delete(toFile(filePath))
    }

    fun getCacheDirectory(context: Context): File {
        // Prefers the external cache directory and falls back to the internal cacheDir when the
        // external one is null.
        var cacheDirectory = context.externalCacheDir
        if (cacheDirectory == null) {
            cacheDirectory = context.cacheDir
        }
        return cacheDirectory
    }

    //转换文件
    fun toFile(filePath: String?): File? {
        return if (filePath == null || filePath.length <= 0) {
            null
        } else File(filePath)
    }

    /**
     * 递归删除文件夹下的文件
     *
     * */
    fun deleteRecursively(dir: File): Boolean {
        // A target that does not exist counts as already deleted.
        if (!dir.exists()) {
            return true
        }
        if (dir.isDirectory) {
            val files = dir.listFiles()
            // listFiles also gives null on an I/O error; in both cases the directory itself is
            // deleted directly.
            if (files == null || files.size == 0) {
                return dir.delete()
            }
            // Stops at the first child that fails to delete and leaves the rest in place; the
            // parent is removed only after every child is gone.
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
            return dir.delete()
        }
        return false
    }

    /**
     * 删除文件
     *
     */
    fun delete(file: File?): Boolean {
        if (null == file) {
            return false
        }
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else !file.exists() || file.isFile && file.delete()
    }

    /**
     * 计算字符串摘要并转为十六进制字符串
     *
     */
    fun digestHex(s: String): String {
        // Empty input is returned unchanged, without hashing.
        if (s.isEmpty()) {
            return s
        }
        try {
            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 44))
            val bt = s.toByteArray()
            val byteArray = digest.digest(bt)
            val hexBuffer = StringBuffer()
            //每个字节转为十六进制，不足两位时补前缀
            for (b in byteArray) {
                // Masking with 0xff maps the signed byte into 0..255. For example, byte -1 gives
                // "ff", while byte 10 gives "a", which the next branch pads with a decoded prefix.
                val str2 = Integer.toHexString(b.toInt() and 0X0ff)
                if (str2.length == 1) {
                    hexBuffer.append(StringDecoder.decode(byteArrayOf(), 247) + str2)
                } else {
                    hexBuffer.append(str2)
                }
            }
            return hexBuffer.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // After a caught exception, the original string is returned instead of a digest.
        return s
    }
}
