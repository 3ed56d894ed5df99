/*
 * Receives the index of a selected entry, as LotteryViewItemClickListener reports it.
 */
package app.lottery.mvvm.action.callback

interface IndexCallback {
    fun onIndexSelected(index: Int)
}
