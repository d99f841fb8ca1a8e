/*
 * Reports per-package folder sizes found under a document tree whose URI is saved in shared
 * preferences, emitting one Section per package. loadFolders opens the saved tree and, for each
 * top-level directory whose id matches a package key, calls collectMatchingFolders with that
 * package's records and a FolderCollector bound to collectedVolFolders. collectMatchingFolders
 * descends toward the wanted folders, builds a MediaItem for each, and totals its file sizes into
 * endTime through scanDocumentTree and FolderSizeAdder. loadFolders then matches each record to a
 * collected item by sourceId and builds the Section. The inherited paused and active flags control
 * whether a call runs and whether it continues between packages.
 */
package app.cache.collect

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.di.app.core.holder.AppComponentHolder
import app.model.MediaItem
import app.cache.model.label.AppLabels
import app.model2.ItemRecord
import app.feed.callback.Section
import app.feed.callback.PlaybackItem
import app.text.cipher.impl.core.StringCipher
import app.text.concat.impl.StringUtil
import o00OOooo.o0oOOOoo.oo0O000O_2
import io.reactivex.rxjava3.functions.Consumer

class DocumentFolderLoader : ImageRequestFactory() {

    /**
     * Walks a tree depth-first and passes every file's byte length to the consumer. The subfolder
     * count is taken before any file is reported, so a level with 21 subfolders reports nothing at
     * all, including its own files. The !! throws if the tree URI cannot be opened.
     */
    fun scanDocumentTree(context: Context, uri: Uri, consumer: Consumer<Long>) {
        val items = DocumentFile.fromTreeUri(context, uri)!!.listFiles()
        var count = 0
        for (item in items) if (item.isDirectory) count++
        // Trees with too many subfolders are not scanned
        if (count > 20) return
        // Each subfolder recurses with its own limit, so one oversized nested folder is skipped
        // while its siblings still count.
        for (item in items) if (item.isFile) consumer.accept(item.length()) else scanDocumentTree(context, item.uri, consumer)
    }

    /**
     * Searches below rootUri for directories whose document id equals the decoded prefix plus a
     * record's label. Each hit is turned into a MediaItem, given its total size, and passed to
     * onFound. A hit is not searched further, so wanted folders nested inside it are never found.
     */
    fun collectMatchingFolders(
        context: Context, rootUri: Uri, familyItems: List<ItemRecord>, onFound: Consumer<MediaItem>
    ) {
        val children = DocumentFile.fromTreeUri(context, rootUri)!!.listFiles()
        for (child in children) {
            if (!child.isDirectory) continue
            val childDocId = DocumentsContract.getDocumentId(child.uri)
            // Only the first record whose built id matches exactly is used; a null result sends
            // the child down the descend-or-skip branch.
            val matchedSourceId = familyItems.firstOrNull { childDocId == StringCipher.decode(byteArrayOf(), 222) + AppLabels.getLabel(it) }

            if (matchedSourceId != null) {
                val childUri = child.uri
                val matchedFolder = DocumentFile.fromTreeUri(context, childUri)!!
                val item = MediaItem()
                item.sourceId = childDocId
                item.title = matchedFolder.name
                item.startTime = matchedFolder.lastModified()
                item.artist = matchedFolder.type
                item.artworkUri = matchedFolder.uri
                // endTime starts at the item's default value, and FolderSizeAdder adds every file
                // length beneath the folder to it before the item is handed on.
                scanDocumentTree(context, childUri, FolderSizeAdder(item))
                onFound.accept(item)
            } else {
                // Descend only into folders lying on the path to a wanted folder
                val anyMatch = familyItems.any { (oo0O000O_2.oooOOo0(byteArrayOf(), 211) + AppLabels.getLabel(it)).contains(childDocId) }
                if (anyMatch) collectMatchingFolders(context, child.uri, familyItems, onFound)
            }
        }
    }

    override fun loadFolders(
        familyFolders: Map<String, List<ItemRecord>>, type: Int, listener: Consumer<Section>
    ) {
        // A set paused flag cancels exactly one call: the flag is cleared and nothing is emitted,
        // so the next call runs normally.
        if (paused.get()) { paused.set(false); return }
        active.set(true)
        val sectionFactory = AppComponentHolder.baseAppComponent
        val ctx = sectionFactory.context()
        val prefs = ctx.getSharedPreferences(oo0O000O_2.oooOOo0(byteArrayOf(), 115), Context.MODE_PRIVATE)
        val uriPath = prefs.getString(StringCipher.decode(byteArrayOf(), 188), "")
        var collectedVolFolders: ArrayList<MediaItem>? = null
        // An empty or missing value leaves collectedVolFolders null, so no Section is emitted, not
        // even an empty one.
        if (!uriPath.isNullOrEmpty()) {
            val build = AppComponentHolder.baseAppComponent
            val baseUri = Uri.parse(build.context()
                .getSharedPreferences(StringCipher.decode(byteArrayOf(), 49), Context.MODE_PRIVATE)
                .getString(oo0O000O_2.oooOOo0(byteArrayOf(), 199), ""))
            collectedVolFolders = ArrayList()
            val rootUri = DocumentFile.fromTreeUri(ctx, baseUri)?.uri
            if (rootUri != null) {
                val adder = FolderCollector(this, ctx, familyFolders, collectedVolFolders)
                val tree = DocumentFile.fromTreeUri(ctx, rootUri)!!.listFiles()
                for (tree in tree) {
                    if (!tree.isDirectory) continue
                    val id = DocumentsContract.getDocumentId(tree.uri)
                    // Only top-level directories whose id is the decoded prefix, a slash and a
                    // package key are searched, and only with that key's records.
                    val first = familyFolders.keys.firstOrNull { id == StringCipher.decode(byteArrayOf(), 130) + "/" + it }
                    if (first != null) {
                        collectMatchingFolders(ctx, tree.uri, familyFolders[first]!!, adder)
                    }
                }
            } else {
                collectedVolFolders = null
            }
        }
        if (collectedVolFolders != null) {
            for ((packageName, items) in familyFolders) {
                // Clearing active from elsewhere stops emission before the next package, while
                // Sections already sent stay delivered.
                if (!active.get()) return

                val folders = ArrayList<PlaybackItem>()
                var prefix = ""
                var packageSize = 0L
                for (item in items) {
                    // The subtitle comes from the first record with a non-null, non-empty author;
                    // later authors are ignored.
                    if (prefix.isEmpty()) {
                        prefix = item.author ?: ""
                    }
                    val familyLabel = AppLabels.getLabel(item)
                    if (familyLabel.isNullOrEmpty()) continue

                    // For a record to match, this string must equal the document id that
                    // collectMatchingFolders stored as sourceId.
                    val sourceId = StringUtil.concatDecoded(byteArrayOf(), 149, StringBuilder(), familyLabel)
                    val volumeItem =
                        collectedVolFolders.firstOrNull { it.sourceId == sourceId } ?: continue
                    val length = volumeItem.endTime
                    // Empty folders are left out of both the list and the total: sizes 100 and 0
                    // give one item and packageSize 100.
                    if (length > 0) {
                        folders.add(disconnect(packageName, item, familyLabel, length, type, volumeItem.artworkUri))
                        packageSize += length
                    }
                }
                val appContext = AppComponentHolder.baseAppComponent.context()
                // An uninstalled package yields a null icon instead of an exception, and its
                // Section is still emitted.
                val icon = try {
                    appContext.packageManager.getPackageInfo(packageName, 0)
                        .applicationInfo?.loadIcon(appContext.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                listener.accept(
                    Section(
                        subtitle = prefix,
                        title = packageName,
                        icon = icon,
                        timestamp = packageSize,
                        items = folders,
                        type = type
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Runs once when the class is initialised, and the return value is discarded.
         */
        init {
            oo0O000O_2.oooOOo0(byteArrayOf(), 233)
        }
    }
}
