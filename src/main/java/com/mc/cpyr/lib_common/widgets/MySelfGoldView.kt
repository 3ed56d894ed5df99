/*
 * Two labels tinted with the tv_color attribute. setGoldNum animates the gold label from the
 * shared PowerGauge total to that total plus the new amount. It then adds the amount to the gauge.
 * The animation needs a LifecycleOwner, which is found in the view-tree owner tag of this view or
 * of the nearest ancestor View that has one. Without an owner, the amount is still added but
 * nothing is animated.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import app.base.kit.core.lib.log.LoggerFactory
import app.ui.cash.progress.LayoutIds
import app.ui.cash.progress.StyleableIds
import app.ui.cash.progress.ViewIds
import animation.driver.value.AnimationController
import animation.driver.value.ValueAnimatorDriver
import animation.driver.callback.listener.PowerGauge
import app.ui.cash.progress.view.GoldObserverBinder
import widget.kit.text.props.TextViewProps

/**
 * Class: MySelfGoldView
 *
 */
class MySelfGoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var myselfTitle: AppCompatTextView

    var myselfGold: AppCompatTextView

    /**
     * Stays 0, which is transparent, when the attribute is absent.
     */
    @ColorInt
    var color = 0

    init {
        val layout = View.inflate(context, LayoutIds.libcommon_view_myself_gold, this)
        myselfTitle = layout.findViewById(ViewIds.myself_tv)
        myselfGold = layout.findViewById(ViewIds.myself_gold_tv)


        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.MySelfGoldView)
        color = typedArray.getColor(StyleableIds.MySelfGoldView_tv_color, 0)
        typedArray.recycle()

        // The same color is applied to both labels.
        TextViewProps.setTextColor(myselfTitle, color)
        TextViewProps.setTextColor(myselfGold, color)

    }

    /**
     * Tagged with the simple class name and looked up again on every access.
     */
    private val log: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(MySelfGoldView::class.java.simpleName)


    /**
     * Set gold num
     */
    fun setGoldNum(num: Float, ) {
        // Checks this view's own tag first.
        var lifecycleOwner =
            getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?

        if (lifecycleOwner == null) {
            // Walks up while the parent is a View, so a detached view (null parent) or reaching
            // the non-View root ends the search.
            var tempParent = parent
            while (lifecycleOwner == null && tempParent is View) {

                val parent: View = tempParent as View
                lifecycleOwner = parent.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?

                tempParent = (tempParent).parent
            }
        }


        // With no owner found, the label is left unchanged here.
        if (lifecycleOwner != null) {

            val driver: AnimationController =
                ValueAnimatorDriver(lifecycleOwner, GoldObserverBinder(lifecycleOwner, this,  num,))
            // Read before addValue below, so with a total of 50 and num 20 the label animates from
            // 50 to 70.
            val current = PowerGauge.getInstance().getValue()
            driver.animate(myselfGold, 1000, current, current + num)

        }

        // Runs whether or not an animation started, so the shared total always grows by num.
        PowerGauge.getInstance().addValue(num,)

    }


}
