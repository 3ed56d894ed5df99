package com.mc.cpyr.module_lottery.mvvm

import animation.driver.callback.listener.PowerGauge
import app.award.dialog.LotteryRedPacketFragment
import app.award.dialog.RedPacketSuccessFragment
import app.lottery.anim.SourceState
import app.lottery.model.LotteryAward
import app.ui.paging.PageViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView
import io.reactivex.rxjava3.disposables.Disposable

// The members LotteryFragment calls under other names than the classes give them.

fun ResidueDegreeView.setAutoNum(num: Int) {
    autoNum = num
}

fun ResidueDegreeView.setAutoLottery(auto: Boolean) {
    autoLottery = auto
}

/** A stage award's count of spins so far (shown as received/total). */
var LotteryAward.LotteryAwardItem.num: Int
    get() = received
    set(value) {
        received = value
    }

val PageViewModel.logger get() = host

fun PageViewModel.addDisposable(disposable: Disposable) = dispatch(disposable)

/** The item child click listener of an adapter. */
var BaseQuickAdapter<*, *>.ooOOoO0_4: OnItemChildClickListener?
    get() = getOnItemChildClickListener()
    set(value) = setOnItemChildClickListener(value)

val PowerGauge.valueState get() = getValueState()

val PowerGauge.value: Float get() = getValue()

fun SourceState.Companion.updateModel(model: Model) = setModel(model)

fun LotteryRedPacketFragment.Factory.create(remaining: Int): LotteryRedPacketFragment = newInstance(remaining)

fun RedPacketSuccessFragment.Companion.create(amount: Float): RedPacketSuccessFragment = newInstance(amount)
