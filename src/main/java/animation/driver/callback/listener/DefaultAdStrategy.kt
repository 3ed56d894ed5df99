package animation.driver.callback.listener

/**
 * The gauge's default strategy: buckets of 10 percent; the fuller the gauge, the smaller the step
 * (from about 1 percent down to a few hundredths at scale 1000), and a doubled reward counts three
 * times below 30 percent, twice below 60, once above.
 */
class DefaultAdStrategy : AdStrategy {

    private val sizes = listOf(
        1000..1500, 800..1200, 600..900, 400..700, 300..500, 200..400, 100..300, 50..150, 10..50,
    )

    override fun getSizes(): List<IntRange> = sizes

    override fun bucketForPercent(percent: Float): Int = if (percent <= 0f) 0 else (percent / 10f).toInt()

    override fun pickCountForPercent(percent: Float): Int = when {
        percent < 30f -> 3
        percent < 60f -> 2
        else -> 1
    }
}
