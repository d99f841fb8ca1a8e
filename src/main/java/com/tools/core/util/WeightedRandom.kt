package com.tools.core.util

import kotlin.random.Random

/** Picks one of its items at random, each as often as its weight. */
class WeightedRandom<T> {

    /** An item; [weight] is the weight it was added with. */
    class Item<T>(val value: T) {
        var weight: Int = 0
    }

    private val items = ArrayList<Item<T>>()

    fun add(item: Item<T>, weight: Int) {
        item.weight = weight
        items.add(item)
    }

    fun next(): Item<T> {
        var pick = Random.nextInt(items.sumOf { it.weight })
        for (item in items) {
            pick -= item.weight
            if (pick < 0) return item
        }
        return items.last()
    }
}
