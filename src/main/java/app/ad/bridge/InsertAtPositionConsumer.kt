package app.ad.bridge

import app.cache.pages.loader.DownloadKeys
import app.lottie.state.Resource
import io.reactivex.rxjava3.functions.Consumer

class InsertAtPositionConsumer<T>(
    val pageLoader: PageLoader,
    val position: Int
) : Consumer<T> {
    override fun accept(result: T) {
        val menuItem = result as MenuItem

        val logger = DownloadKeys.instance
            .createFirstKeyStoreCopy()
        val bytes: ByteArray = byteArrayOf()
        // Undo the chained XOR encoding of the message bytes
        var index: Int = 23
        while (index >= 1) {
            bytes[index] =
                (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (0x15 xor bytes[0].toInt()).toByte()
        logger.log(
            bytes
                .toString(Charsets.UTF_8),
        )


        val wrapper = pageLoader.items.oo0ooO()!!
        val currentItems = wrapper.name as List<Any?>? ?: emptyList()
        val liveData = pageLoader.items

        // Create a new mutable list from the current items
        val updatedItems = currentItems.toMutableList() as ArrayList<Any?>

        // Insert only when the position lies before the end of the list
        if (updatedItems.size > position) {
            val itemToInsert = menuItem as Any?

            // Add at position
            updatedItems.add(
                position,
                itemToInsert
            )
        }

        // Publish the list, changed or not
        liveData.O0(Resource.Success(updatedItems))
    }
}
