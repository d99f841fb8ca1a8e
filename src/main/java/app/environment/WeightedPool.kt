package app.environment

import kotlin.random.Random

/**
 * Weighted random choice: each added item is picked with the chance of its weight over the sum of
 * all weights (lottery prizes, award kinds, ad paths).
 */
class WeightedPool<T> {

    class WeightedItem<T>(val value: T) {
        /** The weight the item was added with. */
        var weight: Int = 0
    }

    private val items = mutableListOf<WeightedItem<T>>()

    fun add(item: WeightedItem<T>, weight: Int) {
        item.weight = weight
        items += item
    }

    /** An item picked by weight; throws [NoSuchElementException] when nothing has a positive weight. */
    fun pick(): WeightedItem<T> {
        val total = items.sumOf { maxOf(it.weight, 0) }
        if (total <= 0) throw NoSuchElementException("empty pool")
        var roll = Random.nextInt(total)
        for (item in items) {
            if (item.weight <= 0) continue
            if (roll < item.weight) return item
            roll -= item.weight
        }
        throw IllegalStateException()
    }

    fun next(): T = pick().value

    fun choose(): T = next()
}
