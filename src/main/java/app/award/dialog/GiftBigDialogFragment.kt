/*
 * Dialog showing a reward amount. newInstance puts the amount into arguments, and
 * onActivityCreated reads it back, renders it with a size span and gives it to the gold view. It
 * also wires click and layout listeners, starts an ad load into the container and begins a
 * four-tick countdown. The countdown subscription lives in countdownDisposable, which is created
 * on demand and is disposed and cleared in onDestroyView. onStart pins the window to the top after
 * the base class sets the dim.
 */
package app.award.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import java.util.concurrent.TimeUnit
import app.award.R
import app.ad.loader.AdLoader
import app.award.databinding.LibcommonFragmentGiftBigDialogBinding
import app.cache.debug.EventDispatcher
import app.util.cipher.StringDecoder
import app.util.codec.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class GiftBigDialogFragment : BaseBindingDialogFragment<LibcommonFragmentGiftBigDialogBinding>() {
    var goldNum : Float = 0f
    var countdownDisposable: CompositeDisposable? = null

    /**
     * Accepted by lazy because DefaultStateFactory is a function type; the params are built on the
     * first access to value and then reused.
     */
    val defaultStateProvider = lazy(DefaultStateFactory)

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): LibcommonFragmentGiftBigDialogBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.libcommon_fragment_gift_big_dialog,
            group,
            false
        )
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 52))
        // Tags goldView with this fragment under the view-tree lifecycle-owner id, so lookups of
        // the lifecycle owner from that view find this fragment.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,this)

        // A missing argument bundle or key yields 0f through the two defaults.
        goldNum = arguments?.getFloat(StringDecoder.decodeString(byteArrayOf(), 226), 0f)?:0f
        // Float concatenation keeps a decimal, e.g. goldNum 2 becomes "+2.0元".
        val span = SpannableString("+"+goldNum+"元")
        val from = span.indexOf(StringDecoder.decodeString(byteArrayOf(), 140))
        // Enlarges the text from the first match of the decoded marker to the end to 20, where
        // true means the size is in dip.
        span.setSpan(
            AbsoluteSizeSpan(20, true),
            from,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.amountText.text = span
        binding.dismissButton.setOnClickListener (DismissClickListener(this))
        binding.closeButton.setOnClickListener (CloseClickListener(this))
        binding.closeButton.addOnLayoutChangeListener (TooltipPositioner(this))
        AdLoader.loadAd(ByteStringDecoder.decode(byteArrayOf(), 217), binding.adContainer, this,
            listener = AdStatusHandler(this)
        )
        binding.goldView.setGoldNum(goldNum)
        // The check keeps an existing container instead of replacing it while it is still live.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.let {
            // 每秒计时一次，共 4 次
            val interval = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            it.add(
                interval.subscribeBy(
                    onNext = RedPacketCountdownLambda(this ,4L)
                )
            )

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks after the view is gone, and nulling the field lets the
        // next onActivityCreated create a fresh container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    companion object {
        /**
         * 创建弹窗实例，并传入金币数量
         */
        fun newInstance(
            goldNum: Float
        ): GiftBigDialogFragment {
            // The amount travels in the arguments bundle so it is available when onActivityCreated
            // reads it with getFloat.
            val bundle = Bundle().apply {
                putFloat(
                    StringDecoder.decodeString(byteArrayOf(), 3),
                    goldNum
                )
            }
            return GiftBigDialogFragment().apply {
                arguments = bundle
            }
        }
    }
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Runs after the base onStart has already set the dim, and adds top gravity by changing
        // the attributes object in place.
        window?.attributes?.gravity = Gravity.TOP
    }
}
