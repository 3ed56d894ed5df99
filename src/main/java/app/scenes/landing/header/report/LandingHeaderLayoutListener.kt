/*
 * Waits for the first layout pass of a view and then removes itself, so the work runs once. It
 * attaches the fragment's gauge controller to gaugeView and replaces gaugeView with what
 * showLottieAt returns for the content and icon layouts.
 */
package app.scenes.landing.header.report

import android.view.View
import app.core.base.di.component.holder.AppComponentHolder
import app.protect.builder.core.StringBuilderDecoder

/**
 * 等待布局结束
 */
class LandingHeaderLayoutListener(val fragment: LandingHeaderReportFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        fragment.gaugeController.attach(fragment.gaugeView)
        // The fourth argument is -30 times the display density, plus 0.5, truncated. At density 2
        // that is (-60 + 0.5).toInt() = -59.
        fragment.gaugeView = fragment.gaugeController.showLottieAt(
            fragment.binding.contentLayout,
            fragment.binding.iconLayout,
            20,
            (StringBuilderDecoder.displayMetrics(
                byteArrayOf(),
                168,
                AppComponentHolder.baseAppComponent.context().resources
            ).density * -30f + 0.5f).toInt(),
            100F
        )
    }
}
