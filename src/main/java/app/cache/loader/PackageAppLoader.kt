/*
 * Loads cached records for one package name from the database and removes one decoded substring
 * from their cover and summary text. It then groups the records by title and hands the groups to a
 * folder loader, picked by SDK level, which reports to the consumer. The chosen loader is kept in
 * fileCollector, so that field is set only once a scan reaches the grouping step. A package name
 * with no group gets a fallback record labeled with the installed app's name. accepts deletes the
 * paths named by a section's item titles.
 */
package app.cache.loader

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.common.text.util.convert.TextConverter
import app.core.di.component.base.holder.AppComponentHolder2
import app.feature.cache.alias.store.ActivityAliasStore
import app.feed.callback.Section
import app.model2.ItemRecord
import app.cache.util.TextFilter
import app.cache.scan.PackageSizeScanner
import app.cache.collect.DocumentFolderLoader
import app.cache.collect.FolderLoadCallback
import app.feature.cache.source.collect.LegacyFolderLoader
import app.request.db.DatabaseRegistry
import app.storage.FileUtils2
import app.security.string.codec.impl.StringDecoder
import strings.codec.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * 按包名加载缓存记录：查询数据库、按标题分组后交给目录加载器扫描。
 */
class PackageAppLoader(var packageName: String, extra: String): PackageSizeScanner() {

    var fileCollector: FolderLoadCallback? = null

    /**
     * 查询包名对应的缓存记录并分组，交给目录加载器；没有记录时回调空结果并返回 false
     */
    override fun scanPackages(consumer: Consumer<Section>): Boolean{
        // An empty name returns false without calling the consumer, unlike the no-records case
        // below.
        if (packageName.isEmpty()) {
            return false
        }
        val packageNames = mutableListOf(packageName)
        val cached = DatabaseRegistry.lazyHolder.value.holder.database.convert(packageNames)

        cached?.forEach { item ->
            val title = item.coverUrl
            val summary = item.summary
            if(!title.isNullOrEmpty()){
                val cleanedTitle = TextConverter.convert(title)
                item.coverUrl = cleanedTitle.replace(StringDecoder.decode(byteArrayOf(), 198), "")
            }
            if(!summary.isNullOrEmpty()){
                val cleanedSummary = TextConverter.convert(summary)
                item.summary = cleanedSummary.replace(ByteStringDecoder.decode(byteArrayOf(), 208), "")
            }
        }
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 53) + packageName,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 111)).append(cached?.size).toString())
        // The consumer still receives one callback, an empty Section with null items, before false
        // is returned.
        if(cached == null || cached.isEmpty()){
            Log.e(StringDecoder.decode(byteArrayOf(), 125) + packageName, ByteStringDecoder.decode(byteArrayOf(), 62))
            consumer.accept(Section(title = "", subtitle = "", icon = null, timestamp = 0L, items = null))
            return false
        }

        // Android 11 及以上用 DocumentFolderLoader，低版本用 LegacyFolderLoader
        val folderScanner: FolderLoadCallback = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            DocumentFolderLoader()
        }else{
             LegacyFolderLoader()
        }

        fileCollector = folderScanner
        // LinkedHashMap keeps the groups in the order their titles first appear in the query
        // result.
        val deduplicated = LinkedHashMap<String, MutableList<ItemRecord>>()

        // 按标题分组，每组首条为汇总记录
        for (item in cached) {
            val cleanedTitle = TextFilter.emptyIfBlank(item)
            // The first item with a given title creates the group's summary record from that
            // item's author and the title's data path, and later items join the same list.
            val version = deduplicated.getOrPut(cleanedTitle) {
                mutableListOf(ItemRecord(0L, cleanedTitle, item.author, 1, 0,
                    StringDecoder.decode(byteArrayOf(), 63), FileUtils2.getDataPath(cleanedTitle), "", 1))
            }
            val dataPath = FileUtils2.getDataPath(cleanedTitle)
            // A null label counts as a mismatch, so the item is added. Only items whose label
            // equals the data path, ignoring case, are skipped.
            if (ActivityAliasStore.getLabel(item)?.equals(dataPath, true) != true) {
                version.add(item)
            }
        }

        // 数据库中没有记录的包名，以应用名称补一条记录
        deduplicated.putAll(packageNames.filter{ !deduplicated.containsKey(it)}.associateWith { pkg ->
            mutableListOf(ItemRecord(0L, pkg,
                (try {
                    val ctx = AppComponentHolder2.baseAppComponent.context
                    ctx.packageManager.getPackageInfo(pkg, 0).applicationInfo?.loadLabel(ctx.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }).toString(),
                1, 0, ByteStringDecoder.decode(byteArrayOf(), 97), FileUtils2.getDataPath(pkg), "", 1))
        })

        // The loader gets every group and the consumer, and true is returned whatever the loader
        // then reports.
        fileCollector?.loadFolders(deduplicated, -1, consumer)
        return true
    }

    /**
     * 删除 Section 中列出的文件；出错时返回 false
     */
    override fun accepts(storage: Section): Boolean {
        try {
            // Each item title is used as a file path. The first exception stops the remaining
            // deletions and returns false, and a null item list returns true.
            storage.items?.forEach {
                FileUtils2.delete(it.title)
            }
            return true
        }catch (e: Exception){
            return false
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 157)
        }
    }
}
