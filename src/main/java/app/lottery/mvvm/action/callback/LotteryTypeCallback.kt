/*
 * Notified with a LotteryType, once on selection and once on change.
 */
package app.lottery.mvvm.action.callback

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

interface LotteryTypeCallback {
    fun onTypeSelected(lotteryType: LotteryType)
    fun onTypeChanged(lotteryType: LotteryType)
}
