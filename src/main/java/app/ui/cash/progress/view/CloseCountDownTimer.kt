/*
 * Runs the countdown for a CountDownCloseView. Each tick shows the view's countDownTime and then
 * lowers it by one. On finish the timer hides the time text, shows the close icon and re-enables
 * the view.
 */
package app.ui.cash.progress.view

import android.os.CountDownTimer
import android.view.View
import app.strings.bytes.core.impl.ByteStringDecoder
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

/**
 * 封装 倒计时类
 */
class CloseCountDownTimer(val view: CountDownCloseView, millisInFuture:Long, countDownInterval:Long)
    : CountDownTimer(millisInFuture,countDownInterval) {
    override fun onFinish() {
        CountDownCloseView.logOf(view).log(ByteStringDecoder.decode(byteArrayOf(), 4))
        view.timeText.visibility = View.GONE
        view.closeIcon.visibility = View.VISIBLE
        cancel()
        // The view is enabled only after the close icon becomes visible.
        view.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.logOf(view).log(ByteStringDecoder.decode(byteArrayOf(), 167) + millisUntilFinished)
        view.timeText.text = "${view.countDownTime}"
        view.countDownTime= view.countDownTime-1
    }
}
