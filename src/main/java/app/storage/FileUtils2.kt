/*
 * Path helpers plus recursive size and delete operations on java.io.File. delete(String) goes
 * through toFile, so a null or empty string returns false, and delete(File) hands directories to
 * deleteRecursively, which removes children depth-first and stops at the first failure.
 */
package app.storage

import android.os.Environment
import app.text.builder.core.StringConcat
import app.text.codec.core.impl.TextCipher
import java.io.File

object FileUtils2 {

    fun delete(s: String?): Boolean = delete(toFile(s))

    /**
     * Returns the external storage root only when the storage state equals the decoded value;
     * otherwise it returns an empty string, which CacheDirs treats as no external storage.
     */
    fun getExternalStoragePath(): String =
        if (Environment.getExternalStorageState() == TextCipher.decode(byteArrayOf(), 59))
            Environment.getExternalStorageDirectory().absolutePath
        else ""

    fun getDataPath(s: String): String {
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 158)).append(File.separatorChar)
            .append(TextCipher.decode(byteArrayOf(), 204)).append(File.separatorChar).append(s).append(File.separatorChar)
        return StringConcat.appendDecodedAndBuild(byteArrayOf(), 107, builder)
    }

    /**
     * Counts a missing path, a plain file or an unlistable directory as 0, so passing a regular
     * file yields 0 rather than its length.
     */
    fun getFolderSize(file: File): Long {
        var size: Long = 0L
        if (file.exists() && file.isDirectory) {
            val files: Array<File>? = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (child: File in files) {
                    size += if (child.isDirectory) getFolderSize(child) else child.length()
                }
            }
        }
        return size
    }

    fun toFile(s: String?): File? =
        if (s == null || s.isEmpty()) null else File(s)

    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) return true
        // A plain file passed directly counts as a failure here; delete(File) deletes plain files
        // itself.
        if (!file.isDirectory) return false
        val children: Array<File>? = file.listFiles()
        if (children != null && children.isNotEmpty()) {
            for (child: File in children) {
                // Entries that are neither files nor directories are skipped, and the directory
                // stays non-empty, so the final delete of the parent cannot succeed.
                if (child.isFile) {
                    if (!child.delete()) return false
                } else if (child.isDirectory) {
                    if (!deleteRecursively(child)) return false
                }
            }
        }
        return file.delete()
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false
        // A missing path counts as success, while an existing entry that is neither a file nor a
        // directory returns false.
        return if (file.isDirectory) deleteRecursively(file)
        else if (!file.exists()) true
        else if (file.isFile) file.delete()
        else false
    }

}
