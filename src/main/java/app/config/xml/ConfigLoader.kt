/*
 * Reads a flat XML document of named elements into an ordered list of name/value entries and a
 * name-keyed map. Subclasses supply the byte stream through openStream and the expected root
 * element through rootTag; AssetConfigLoader reads from an asset path. getEntries loads lazily by
 * calling load, which parses through parseEntries and then replaces the list and rebuilds the map.
 * getValue reads only the map, so it returns an empty string for every name until a load has
 * succeeded.
 */
package app.config.xml

import android.content.Context
import app.base.platform.common.di.holder.AppComponentHolder2
import app.base.platform.common.logging.debug.DebugLog
import app.util.builder.finish.BuilderFinisher
import app.util.text.codec.bytes.StringCodec
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import strings.runtime.StringDecoder

/**
 * Loads key-value pairs from an XML file.
 *
 * Subclasses only need to say *where* the file lives and what the root tag
 * is — everything else (parsing, caching, map building) is shared.
 */
abstract class ConfigLoader {

    /**
     * An empty list also means "not loaded", so a document with no entries is parsed again on each
     * getEntries call.
     */
    private var entries: List<Entry> = ArrayList()

    /**
     * On duplicate names the later element wins here, while the list keeps every duplicate.
     */
    private val entryMap: MutableMap<String, Entry> = HashMap(16)

    val context: Context
        get() = AppComponentHolder2.baseAppComponent.context()

    /** Opens the XML file to parse. */
    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    /** Root element name. */
    abstract val rootTag: String

    fun getValue(valueName: String): String = entryMap[valueName]?.value ?: ""

    fun getEntries(): List<Entry> {
        if (entries.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                val builder = StringBuilder()
                    .append(StringCodec.decode(byteArrayOf(), 226)).append(rootTag)
                DebugLog.log(e, BuilderFinisher.finishMessage(byteArrayOf(), 59, builder))
            }
        }
        return entries
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val parser = XmlPullParserFactory.newInstance()
            .newPullParser()
            .apply { setFeature(StringDecoder.decode(byteArrayOf(), 135), false) }

        // The reader and stream are closed even when parsing throws, and a throw leaves the old
        // list and map untouched.
        openStream().use { stream ->
            InputStreamReader(stream, StringCodec.decode(byteArrayOf(), 86)).use { reader ->
                parser.setInput(reader)
                while (parser.next() != XmlPullParser.START_TAG) { /* skip to root */ }
                val parsed = parseEntries(parser)

                // The list and map are replaced together inside one lock on the loader, and only
                // after the whole document has parsed.
                synchronized(this) {
                    entries = parsed
                    entryMap.clear()
                    for (e in parsed) {
                        entryMap[e.name] = e
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<Entry> {
        // Throws unless the current event is the start tag of rootTag.
        parser.require(XmlPullParser.START_TAG, null, rootTag)

        val result = mutableListOf<Entry>()
        var pending: Entry? = null

        // Example: <root><a>1</a><b/></root> gives a=1, then b with an empty value, and the loop
        // stops at the closing root tag.
        while (!(parser.next() == XmlPullParser.END_TAG && parser.name == rootTag)) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag while an entry is pending is a nested element; depth counting
                    // consumes it up to its matching end tag.
                    if (pending != null) {
                        // Skip the whole nested element
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    }
                    pending = Entry(parser.name, "")
                }
                XmlPullParser.TEXT -> {
                    // Each text event overwrites the value. Whitespace between entries is ignored
                    // because nothing is pending then.
                    pending?.value = parser.text ?: ""
                }
                XmlPullParser.END_TAG -> {
                    // Any end tag closes the pending entry, so an empty element still yields an
                    // entry with an empty value.
                    pending?.let { result.add(it) }
                    pending = null
                }
            }
        }
        return result
    }

    /**
     * value is mutable because the parser creates the entry at the start tag and fills it in from
     * later text.
     */
    data class Entry(val name: String, var value: String) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 251)).append(name)
                .append(StringDecoder.decode(byteArrayOf(), 205))
                .append(value)
            return BuilderFinisher.finishText(byteArrayOf(), 202, builder)
        }
    }

    /** Reads the XML file from the app's assets. */
    class AssetConfigLoader(
        val assetPath: String,
        override val rootTag: String
    ) : ConfigLoader() {
        /**
         * The asset is opened again on every load, through the context held by the app component.
         */
        @Throws(IOException::class)
        override fun openStream(): InputStream = context.assets.open(assetPath)
    }

    companion object
}
