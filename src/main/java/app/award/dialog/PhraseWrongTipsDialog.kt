/*
 * Shows a top-aligned dialog that hides its close icon, runs a four-tick countdown, reports
 * EventReporter events and loads an ad into its container, all set up in onActivityCreated. Close
 * and confirm both report an event, set result code -2 and dismiss. valueCache holds the countdown
 * subscription from onActivityCreated until onDestroyView disposes and clears it.
 */
package app.award.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.event.core.EventReporter
import app.ad.loader.AdLoader
import app.award.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding
import app.common.util.text.codec.TextCodec
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lib.strings.StringCipher

/**
 * 口令错误提示弹框
 */
class PhraseWrongTipsDialog : BaseBindingDialogFragment<ViewDataBinding>() {

    /**
     * Every later use of binding casts it back to this concrete type.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LibcommonFragmentPhraseWrongTipsDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Reset to null in onDestroyView because a disposed CompositeDisposable disposes anything
     * added to it later.
     */
    private var valueCache: CompositeDisposable? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as LibcommonFragmentPhraseWrongTipsDialogBinding).ivClose.visibility = View.GONE
        //倒计时
        if (valueCache == null) {
            valueCache = CompositeDisposable()
        }
        valueCache?.apply {
            // interval(0, 1s) fires at once, then each second; take(4) keeps values 0 to 3,
            // observed on the main thread, matching the total of 4 passed to the tick action.
            add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickAction(this@PhraseWrongTipsDialog, 4)
                ))
        }
        //上报
        EventReporter.onEvent(
            StringCipher.decode(byteArrayOf(), 214),
            mapOf(StringCipher.decode(byteArrayOf(), 220) to TextCodec.decode(byteArrayOf(), 28))
        )
        AdLoader.showAd(
            StringCipher.decode(byteArrayOf(), 136),
            (binding as LibcommonFragmentPhraseWrongTipsDialogBinding).adContainer,
            this
        ) {
            // An extra event is reported only when the callback state's ordinal is 3.
            if (it.ordinal == 3) {
                EventReporter.onEvent(
                    StringCipher.decode(byteArrayOf(), 65),
                    mapOf(StringCipher.decode(byteArrayOf(), 81) to StringCipher.decode(byteArrayOf(), 212))
                )
            }
        }
        (binding as LibcommonFragmentPhraseWrongTipsDialogBinding).ivClose.setOnClickListener {
            EventReporter.onEvent(
                TextCodec.decode(byteArrayOf(), 147),
                mapOf(TextCodec.decode(byteArrayOf(), 163) to StringCipher.decode(byteArrayOf(), 26))
            )
            // Result code is set before dismissAllowingStateLoss, which tolerates already-saved
            // state.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        (binding as LibcommonFragmentPhraseWrongTipsDialogBinding).btnConfirm.setOnClickListener {
            EventReporter.onEvent(
                StringCipher.decode(byteArrayOf(), 181),
                mapOf(StringCipher.decode(byteArrayOf(), 95) to TextCodec.decode(byteArrayOf(), 24))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown along with the view.
        valueCache?.dispose()
        valueCache = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists; the ?. chain skips it when dialog or
        // window is null.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 185)
        }
    }
}
