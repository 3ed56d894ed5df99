/*
 * Holds a paged award list with its settings, and each nested item carries the counts and flag
 * that the adapter reads.
 */
package app.lottery.model

data class LotteryAward(
    var enabled: Boolean = true,
    var pageSize: Int = 30,
    var pageCount: Int = 30,
    var time: Long = System.currentTimeMillis(),

    var items: List<LotteryAwardItem>,
    var maxCount: Int = 15
) {
    data class LotteryAwardItem(
        var kind: Int,
        var received: Int,
        var total: Int,
        var canDraw: Boolean
    )
}
