/*
 * Builds a lottery panel by inflating a data-bound layout directly into this ConstraintLayout,
 * then lets the host push in the remaining count, the auto-lottery switch state, the stage reward
 * list and two callbacks. Clicks on the lottery button are throttled and handed to a handler
 * object that receives this view. Helper objects reach its internal fields the same way.
 * playLotteryAnimation spins the wheel view through the given values in one second and reports the
 * LotteryType to the animation listener at start and end. Both callbacks are cleared on detach, so
 * they must be set again after the view is reattached.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.debug.WeightedPool
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding
import app.lottery.mvvm.action.callback.IndexCallback
import app.lottery.mvvm.action.view.LotteryErrorToastLambda
import app.lottery.mvvm.action.view.LotteryViewItemClickListener
import app.lottery.mvvm.action.callback.LotteryTypeCallback
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.model.LotteryAward
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import decoder.XorCipher.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class LotteryView
constructor(
    context: Context
) : ConstraintLayout(context, null, 0) {
    // Kept in step with the count shown by residueDegreeView through setLotteryNum.
    internal var lotteryNum = 0
    internal var currentRotation = 0f
    // attachToRoot is true, so the layout's views become children of this view as soon as it is
    // constructed. The init block depends on this, since it reads binding.lotteryButton.
    internal val binding: GameLotteryLayoutLotteryBinding = DataBindingUtil.inflate<GameLotteryLayoutLotteryBinding>(
            LayoutInflater.from(context),
            R.layout.game_lottery_layout_lottery,
            this,
            true
        )
    private var stageAdapter: LotteryAwardAdapter? = null
    internal var itemClickListener: IndexCallback? = null
    private var animListener: LotteryTypeCallback? = null
    internal var stageItems: MutableList<LotteryAward.LotteryAwardItem> = mutableListOf()
    // Three int ranges, each weighted by a LotteryType weight: 20..50 by GOLD, 60..70 by
    // RED_PACKET and 150..200 by GIFT_BAG.
    internal val weightedPicker = WeightedPool<IntRange>().apply {
        add(WeightedPool.WeightedEntry(20..50), LotteryType.GOLD.weight)
        add(WeightedPool.WeightedEntry(60..70), LotteryType.RED_PACKET.weight)
        add(WeightedPool.WeightedEntry(150..200), LotteryType.GIFT_BAG.weight)
    }

    init {
        // throttleFirst passes a click and drops the rest within the next second. For example,
        // taps at 0 ms, 400 ms and 1100 ms emit only at 0 and 1100.
        binding.lotteryButton.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = LotteryErrorToastLambda(this))
    }

    // Clearing both callbacks here means they stop firing after detach.
    override fun onDetachedFromWindow() {
        animListener = null
        itemClickListener = null
        super.onDetachedFromWindow()
    }

    // residueDegreeView refreshes its label only when num is 0 or more.
    fun setLotteryNum(num: Int) {
        lotteryNum = num
        binding.residueDegreeView.autoNum = num
    }

    //抽奖动画
    fun playLotteryAnimation(type: LotteryType, vararg fs: Float) {
        binding.wheelView.clearAnimation()
        // With fs = (0f, 720f), the property moves from 0 to 720 over 1000 ms, slowing at both
        // ends. A single value animates from the current value to that value.
        ObjectAnimator.ofFloat(binding.wheelView, StringDecoder.decodeString(byteArrayOf(), 162), *fs).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1000L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // An ObjectAnimator also calls onAnimationEnd after a cancel, so the result view
                // and onTypeChanged appear even for an interrupted spin.
                override fun onAnimationEnd(animation: Animator) {
                    binding.resultView.visibility = View.VISIBLE
                    animListener?.onTypeChanged(type)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                // onTypeSelected fires when the spin begins, always before onTypeChanged for the
                // same run.
                override fun onAnimationStart(animation: Animator) {
                    animListener?.onTypeSelected(type)
                }
            })
        }.start()
    }

    fun setAutoLotterySwitch(bool: Boolean) {
        binding.residueDegreeView.autoLottery = bool
    }

    fun setItemAdapterOnClickListener(onClickListener: IndexCallback?) {
        itemClickListener = onClickListener
    }

    fun setLotteryAnimListener(animListener: LotteryTypeCallback?) {
        this.animListener = animListener
    }

    // Each call replaces stageItems and builds a new adapter. Three spans in a horizontal grid
    // give three rows filled column by column, so 7 items take columns of 3, 3 and 1.
    fun setStageItemData(mData: MutableList<LotteryAward.LotteryAwardItem>) {
        stageItems = mData
        stageAdapter = LotteryAwardAdapter(mData)
        val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        binding.stageRecyclerView.layoutManager = gridLayoutManager
        binding.stageRecyclerView.adapter = stageAdapter
        stageAdapter?.setOnItemClickListener { _, _, _ ->

        }
        // The child-click handler gets this view, so it can read stageItems and itemClickListener.
        stageAdapter?.setOnItemChildClickListener(LotteryViewItemClickListener(this))
    }

    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.residueDegreeView.setSwitchListener(listener)
    }
}
