package app.cache.debug

import kotlin.random.Random

/**
 * Picks one of its entries at random, each as often as its weight (the wheel's prizes, the award
 * texts and types). An entry keeps the weight it was added with: the wheel tells the prize of the
 * last pick by it.
 */
class WeightedPool<T> {

    /** A value of the pool and its weight. */
    class WeightedEntry<T>(val value: T) {
        var weight: Int = 0
    }

    private val entries = mutableListOf<WeightedEntry<T>>()
    private var current: WeightedEntry<T>? = null

    /** Adds [entry] with [weight] (0 or less: never picked). */
    fun add(entry: WeightedEntry<T>, weight: Int) {
        entry.weight = weight
        entries += entry
    }

    /** Picks an entry by weight and remembers it as the current result. */
    fun pick(): WeightedEntry<T> {
        val total = entries.sumOf { it.weight.coerceAtLeast(0) }
        check(total > 0) { "no weighted entries" }
        var roll = Random.nextInt(total)
        val picked = entries.first { entry ->
            val w = entry.weight.coerceAtLeast(0)
            (roll < w).also { if (!it) roll -= w }
        }
        current = picked
        return picked
    }

    /** The last pick, picking one if there was none yet. */
    fun currentResult(): WeightedEntry<T> = current ?: pick()

    /** The value of a new pick. */
    fun random(): T = pick().value
}
