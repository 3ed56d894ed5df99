package app.lottery.mvvm.action.view

import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

/** The wheel's current angle: where the next spin starts. */
var LotteryView.ratio: Float
    get() = currentRotation
    set(value) {
        currentRotation = value
    }
