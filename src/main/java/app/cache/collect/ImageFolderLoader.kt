/*
 * Builds one Section per package key from that package's item records. Each record's label is
 * resolved to a path under external storage, and files or folders that exist are sized. Entries
 * with a positive size become playback items through disconnect. Each Section carries the summed
 * size as timestamp, the first non-empty author as subtitle and the installed app's icon. The
 * paused flag makes a single call return early and clears itself, while the active flag is checked
 * before each package.
 */
package app.cache.collect

import android.content.pm.PackageManager
import android.util.Log
import app.cache.model.label.AppLabels
import app.model2.ItemRecord
import app.feed.callback.Section
import app.feed.callback.PlaybackItem
import app.storage.FileUtils2
import app.model.MediaItem
import com.cache.cache.AppComponentHolder2
import com.strings.EncodedStrings
import io.reactivex.rxjava3.functions.Consumer
import security.strings.StringDecoder
import java.io.File

class ConcreteLoader : ImageRequestFactory() {
    override fun loadFolders(
        folderLabels: Map<String, List<ItemRecord>>,
        context: Int,
        consumer: Consumer<Section>,
    ) {
        // A pause swallows exactly one call, since the flag is reset before returning.
        if (paused.get()) {
            paused.set(false)
            return
        }
        active.set(true)
        val externalRoot = FileUtils2.getExternalStoragePath()
        if (externalRoot.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 124), StringDecoder.decode(byteArrayOf(), 169))
            return
        }

        // One section per package, summing the sizes of the files its records point to.
        for ((folder, records) in folderLabels) {
            // Sections already passed to the consumer stay delivered when the scan stops here.
            if (!active.get()) return

            val media = ArrayList<PlaybackItem>()
            var totalSize = 0L
            var author = ""

            for (r in records) {
                // Null authors become empty, so the search continues to the next record.
                if (author.isEmpty()) author = r.author.orEmpty()

                val label = AppLabels.getLabel(r)
                if (label.isNullOrEmpty()) continue

                val file = File(externalRoot, label)
                if (!file.exists()) continue

                // Zero sizes are dropped below, so a package with only empty files still yields a
                // section with no items and timestamp 0.
                val sz = if (file.isDirectory) FileUtils2.getFolderSize(file)
                         else if (file.exists() && file.isFile) file.length()
                         else 0L

                if (sz > 0L) {
                    media.add(disconnect(folder, r, file.path, sz, context, null))
                    totalSize += sz
                }
            }

            // Load the package icon; stays null when the package is not installed.
            val appComponent = AppComponentHolder2.baseAppComponent
            val pm = appComponent.context.packageManager
            val icon = try { pm.getPackageInfo(folder, 0).applicationInfo?.loadIcon(pm) } catch (e: PackageManager.NameNotFoundException) { null }

            // For example, records sized 100 and 250 bytes give two items and timestamp 350;
            // context also becomes the section type.
            consumer.accept(Section(title = folder, subtitle = author, icon = icon, timestamp = totalSize, items = media, type = context))
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            EncodedStrings.decode(byteArrayOf(), 151)
        }
    }
}
