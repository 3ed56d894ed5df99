/*
 * A TextView that counts seconds down once per second on the main thread using an RxJava interval.
 * At zero or below it stops the ticker and shows defaultText. startCountdown and every tick both
 * go through setCountdownText, which reads and writes the shared countdownTask. defaultText comes
 * from the floatDefaultText XML attribute when that attribute is set.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.core.module.res.color
import app.core.module.res.styleable
import codec.XorCipher.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.oO0OOo0o

internal class FloatCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var countdownTask: Disposable? = null
    /**
     * This is a delegate to countdownTask, so outside code can read or dispose the running ticker.
     */
    var disposable: Disposable? by this::countdownTask
    private var defaultText: String = StringDecoder.decodeString(byteArrayOf(), 6)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.FloatCountdownView)
        defaultText =
            typedArray.getString(styleable.FloatCountdownView_floatDefaultText) ?: defaultText
        typedArray.recycle()
    }

    fun startCountdown(force: Long) {
        // Values of 600000 or more skip the countdown and show defaultText, because 0 leads to the
        // default branch.
        if (force >= 600000) {
            setCountdownText(0)
            return
        }
        if (force <= 0) {
            setCountdownText(force)
            return
        }

        setCountdownText(force)
        // oO0OOo0o gets color.red while counting. The ending branch passes color.white.
        oO0OOo0o(color.red)

        // The interval emits 0 after the first second. For force=5, "5" shows at once, shows again
        // at 1s, and defaultText appears at 6s.
        countdownTask =
            Flowable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe { setCountdownText(force - it) }

    }

    private fun setCountdownText(remaining: Long) {
        val displayText = if (remaining <= 0) {
            // Disposing here, inside the subscriber, stops any further ticks.
            countdownTask?.dispose()
            countdownTask = null
            oO0OOo0o(color.white)
            defaultText
        } else {
            // For example, 125 gives minutes 2 and seconds 5.
            val minutes = remaining / 60
            val seconds = remaining % 60
            String.format(
                Locale.getDefault(),
                StringDecoder.decodeString(byteArrayOf(), 131),
                minutes,
                seconds
            )
        }
        text = displayText
    }

    // 用于从外部更新默认文本
    fun setDefaultText(text: String) {
        // Only the next display of defaultText is affected. The text on screen now does not
        // change.
        defaultText = text
    }

    companion object {
        // 类加载时解码一次
        init {
            StringDecoder.decodeString(byteArrayOf(), 95)
        }
    }
}
