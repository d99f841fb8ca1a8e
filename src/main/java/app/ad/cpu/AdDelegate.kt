/*
 * Supplies a fixed catalogue of feed types and a feed fetch that always fails. fetchTypes builds
 * eight ItemStatus entries through addType, each pairing a numeric code with a decoded label, and
 * emits the whole list as one Observable value; fetchFeed ignores its paging arguments and emits
 * only an error.
 */
package app.ad.cpu

import app.ad.bridge.FeedItem
import app.ad.bridge.FeedRepository
import app.ad.bridge.ItemStatus
import app.text.StringCipher
import app.util.StringDecoder
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.core.Observable

class AdDelegate() : FeedRepository.FeedSource {

    override fun fetchTypes(): Observable<List<ItemStatus>> {
        // Capacity 25 only presizes the array; just eight entries are added.
        val list = ArrayList<ItemStatus>(25)
        addType(list, 1057, StringDecoder.decode(byteArrayOf(), 254))
        addType(list, 1064, StringCipher.decode(byteArrayOf(), 153))
        addType(list, 1060, StringDecoder.decode(byteArrayOf(), 89))
        addType(list, 1059, StringDecoder.decode(byteArrayOf(), 54))
        addType(list, 1063, StringDecoder.decode(byteArrayOf(), 233))
        addType(list, 1066, StringCipher.decode(byteArrayOf(), 17))
        addType(list, 1061, StringCipher.decode(byteArrayOf(), 161))
        addType(list, 1062, StringDecoder.decode(byteArrayOf(), 176))
        return ObservableJust(list)
    }

    /**
     * The code is stored as its decimal string, so 1057 becomes "1057"; every entry gets the same
     * status text.
     */
    fun addType(list: MutableList<ItemStatus>, code: Int, name: String) {
        list.add(
            ItemStatus(
                label = name,
                code = code.toString(),
                status = StringCipher.decode(byteArrayOf(), 152)
            )
        )
    }

    override fun fetchFeed(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        // The exception is created once per call, and justSupplier hands that same instance to
        // every subscriber.
        return ObservableError<List<FeedItem>>(
            io.reactivex.rxjava3.internal.functions.Functions.justSupplier(
                IllegalStateException(StringCipher.decode(byteArrayOf(), 199))
            )
        )
    }
}
