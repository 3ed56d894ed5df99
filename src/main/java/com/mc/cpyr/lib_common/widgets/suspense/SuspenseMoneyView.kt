/*
 * A floating money badge that bobs up and down and reports clicks. The constructor inflates its
 * layout and starts an endlessly repeating animator on itself that runs through -8, 8 and -8 over
 * 1500 ms after a random delay. Clicks go to a SuspenseMoneyClickListener. The animator restarts
 * on attach and is cancelled on detach. setCountDownGroup writes the countdown text with its
 * number colored, and getDrawable gives moneyBg's image to the fly animation helper.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.core.text.codec.bytes.ByteStringDecoder
import com.core.ui.span.Analytics
import com.mc.cpyr.lib_common.R
import app.lottery.anim.AnimationHelper as FlyAnimHelper
import app.ui.suspense.click.SuspenseMoneyClickListener
import crypto.XorCipher

class SuspenseMoneyView : ConstraintLayout, FlyAnimHelper.DrawableProvider {

    var money: String = ByteStringDecoder.decode(byteArrayOf(), 43)
    var positionTag: String = ""

    var listener: OnMoneyClickListener? = null

    private val moneyBg: AppCompatImageView
    private val countDownTv: AppCompatTextView

    /**
     * Nullable and public, so it can be replaced or cleared; every use goes through safe calls.
     */
    var translationYAnim: ObjectAnimator? = null

    constructor(context: Context) : super(context, null, 0) {
        // With this view passed as root, inflate attaches the layout here and returns this same
        // view, so the animator below targets the whole badge.
        val rootView = inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        val moneyTv: AppCompatTextView = rootView.findViewById(R.id.viewMoneyTv)
        moneyBg = rootView.findViewById(R.id.viewMoneyBg)
        val countDownGroup: Group = rootView.findViewById(R.id.viewMoneyCountDownGroup)
        countDownTv = rootView.findViewById(R.id.viewMoneyCountDownTv)
        translationYAnim = ObjectAnimator.ofFloat(rootView
                , XorCipher.StringDecoder.decodeString(byteArrayOf(), 213)
                , -8f, 8f, -8f)
        translationYAnim?.duration = 1500
        translationYAnim?.repeatCount = ValueAnimator.INFINITE
        translationYAnim?.repeatMode = ValueAnimator.RESTART
        translationYAnim?.interpolator = AccelerateDecelerateInterpolator()
        // A random delay of 0 to 1000 ms, inclusive, so several badges on screen don't move in
        // step.
        translationYAnim?.startDelay = (0L..1000L).random()
        translationYAnim?.start()
        setOnClickListener(SuspenseMoneyClickListener(this))
    }

    interface OnMoneyClickListener {
        fun onMoneyClick(view: View, money: String, positionTag: String, isOnlyCountDown: Boolean)
    }

    override fun getDrawable(): Drawable {
        // Returns whatever image moneyBg holds when the helper asks for it.
        return moneyBg.drawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        translationYAnim?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so the infinite animator stops once the view leaves the window.
        translationYAnim?.cancel()
        super.onDetachedFromWindow()
    }

    fun setCountDownGroup(second: Int) {
        // The text is a decoded prefix followed by the number, e.g. second 7 appends "7".
        val text = ByteStringDecoder.decode(byteArrayOf(), 53) + "$second" + ""
        val keys = arrayOf<String?>(second.toString())
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 184))
        val spannable = SpannableString(text)
        // 给倒计时数字着色
        if (color != 0) {
            // keys holds only the number string, so at most one span is added.
            for (key in keys) {
                if (key != null) {
                    // indexOf finds the first match anywhere in the text, so the span goes where
                    // the digits first appear.
                    val start = text.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the number from
                    // taking the color.
                    Analytics.applyColorSpan(color, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        countDownTv.text = spannable
    }
}
