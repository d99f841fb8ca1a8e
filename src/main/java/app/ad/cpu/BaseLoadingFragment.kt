/*
 * Supplies a fixed list of twelve feed types and a feed fetch that always fails. fetchTypes calls
 * addType once per code in the listed order, with labels decoded by StringCipher or StringDecoder,
 * and emits the finished list as one Observable value. fetchFeed ignores page and pageSize and
 * emits only an error.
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

class BaseLoadingFragment : FeedRepository.FeedSource {

    override fun fetchTypes(): Observable<List<ItemStatus>> {
        // Capacity 25 only presizes the array; twelve entries are added below.
        val list = ArrayList<ItemStatus>(25)
        addType(list, 1022, StringCipher.decode(byteArrayOf(), 171))
        addType(list, 1081, StringCipher.decode(byteArrayOf(), 96))
        addType(list, 1043, StringCipher.decode(byteArrayOf(), 27))
        addType(list, 1025, StringDecoder.decode(byteArrayOf(), 120))
        addType(list, 1042, StringCipher.decode(byteArrayOf(), 210))
        addType(list, 1080, StringCipher.decode(byteArrayOf(), 87))
        addType(list, 1035, StringDecoder.decode(byteArrayOf(), 83))
        addType(list, 1007, StringCipher.decode(byteArrayOf(), 170))
        addType(list, 1012, StringCipher.decode(byteArrayOf(), 40))
        addType(list, 1034, StringDecoder.decode(byteArrayOf(), 197))
        addType(list, 1006, StringDecoder.decode(byteArrayOf(), 86))
        addType(list, 1068, StringCipher.decode(byteArrayOf(), 231))
        // The list is built eagerly when fetchTypes is called, before anyone subscribes, and is
        // emitted as a single item followed by completion.
        return ObservableJust(list)
    }

    /**
     * Appends without checking, so a repeated code would produce a duplicate entry; code 1022 is
     * stored as "1022", and every entry shares the same status text.
     */
    fun addType(list: MutableList<ItemStatus>, code: Int, name: String) {
        list.add(
            ItemStatus(
                label = name,
                code = code.toString(),
                status = StringCipher.decode(byteArrayOf(), 139)
            )
        )
    }

    override fun fetchFeed(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        // The exception is created once per call, and the same instance is delivered to every
        // subscriber.
        return ObservableError<List<FeedItem>>(
            io.reactivex.rxjava3.internal.functions.Functions.justSupplier(
                IllegalStateException(StringDecoder.decode(byteArrayOf(), 43))
            )
        )
    }
}
