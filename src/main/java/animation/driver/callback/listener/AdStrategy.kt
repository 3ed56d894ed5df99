package animation.driver.callback.listener

/**
 * How the balance gauge grows: the balance is a percentage of the capacity, split into buckets; each
 * bucket has the range of steps a reward adds (in 1/scale parts), and a count that multiplies the
 * step for a doubled reward.
 */
interface AdStrategy {
    /** The step ranges, one per bucket. */
    fun getSizes(): List<IntRange>

    /** The bucket of a balance (may pass the last one; callers clamp). */
    fun bucketForPercent(percent: Float): Int

    /** The multiplier of a doubled reward at this balance. */
    fun pickCountForPercent(percent: Float): Int
}
