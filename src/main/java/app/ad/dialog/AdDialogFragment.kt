/*
 * Shows an ad in a full-screen, undimmed dialog and reports one result to the caller when the
 * dialog closes. The factory puts an AdParams and a result callback on a new instance. When the
 * view is created, the window is made immersive and the code decides whether to ask AdSlot for an
 * ad in the ad container. The ad callback sets params.isShown when the ad presents. onDismiss
 * reads that flag to send CLOSE or ERROR exactly once. params is lateinit, so it must be set
 * through newInstance or create before the fragment is shown.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import ads.nativead.container.ViewGroupContainer
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import app.ad.openad.R
import app.ad.openad.databinding.OpenDialogAdBinding
import app.assets.AppLog
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.protect.builder.codec.StringBuilderDecoder
import app.protect.text.codec.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.cipher.StringDecoder

class AdDialogFragment : BaseDialogFragment() {
    companion object Factory {
        init {
            // Decoded once when the class loads; the result is not kept
            ByteStringDecoder.decode(byteArrayOf(), 28)
        }

        /**
         * Wraps a callback that only needs a status in ResultConsumer, so the caller receives just
         * the AdStatus of the final AdResult.
         */
        fun create(adUnitId: String, showClose: Boolean = true, callback: Callback2<AdStatus>): AdDialogFragment {
            return AdDialogFragment.newInstance(
                AdDialogFragment.AdParams(adUnitId, showClose, false, showClose),
                ResultConsumer(callback)
            )
        }

        /**
         * Assigns params and callback straight to the instance fields rather than through fragment
         * arguments; params is read in createBinding, onViewCreated and onDismiss, so it must be
         * set before the dialog is shown.
         */
        fun newInstance(
            params: AdParams,
            callback: Callback2<AdResult<AdRequest>>
        ): AdDialogFragment {
            val dialogFragment = AdDialogFragment()
            dialogFragment.params = params
            dialogFragment.resultCallback = callback
            return dialogFragment
        }
    }

    /**
     * Adapter that drops the request and text of an AdResult and forwards only its status.
     */
    class ResultConsumer(val consumer: Callback2<AdStatus>) :
        Callback2<AdResult<AdRequest>> {
        override fun accept(o: AdResult<AdRequest>) {
            consumer.accept(o.status)
        }
    }

    /**
     * As a data class, equals, hashCode and copy cover only the four constructor properties, so
     * the mutable fields declared in the body, such as isShown, never affect equality.
     */
    data class AdParams(
        val adUnitId: String, //广告ID
        val isCached: Boolean,
        val isCancelable: Boolean,
        val showClose: Boolean //是否显示广告关闭
    ) {
        var label: String? = null
        var extraText: String? = null
        /**
         * Set to true by the ad status callback on ON_PRESENT; onDismiss reads it to choose
         * between CLOSE and ERROR.
         */
        var isShown = false
        var nativeMockData: String? = null
        var nativeImagePath: String? = null
        val position: String get() = adUnitId
    }

    /**
     * Assigned in createBinding; reading it before then throws because it is lateinit.
     */
    lateinit var binding: OpenDialogAdBinding

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.open_dialog_ad,
                group,
                false
            )
        // GONE removes the close view from layout entirely, rather than leaving an invisible gap.
        if (params.showClose) {
            binding.closeView.visibility = View.VISIBLE
        } else {
            binding.closeView.visibility = View.GONE
        }
        return binding
    }

    private lateinit var params: AdParams
    /**
     * Nullable so that onDismiss can clear it after delivering one result.
     */
    private var resultCallback: Callback2<AdResult<AdRequest>>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of zero, together with the transparent dim background below, leaves the
        // screen behind the dialog undarkened.
        dialog.window?.let { window ->
            window.setDimAmount(0f)
        }

        return dialog
    }

    override fun getDimBackground(): Drawable {
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }


    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun getAnimationStyle(): Int {
        return -1
    }

    override fun getGravity(): Int {
        return 49
    }

    override fun getDialogWidth(): Int {
        return -1
    }

    /**
     * Sends one result and then clears the callback, so a repeated dismiss sends nothing. If the
     * ad presented, isShown is true and the status is CLOSE; if loading was skipped or the dialog
     * closed before ON_PRESENT, the status is ERROR.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        resultCallback?.let {
            val text = if (params.isShown) {
                ByteStringDecoder.decode(byteArrayOf(), 27)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 225)
            }
            val request = AdRequest(params.adUnitId)
            it.accept(
                AdResult(
                    request,
                    if (params.isShown) AdStatus.CLOSE else AdStatus.ERROR, text
                )
            )
            this@AdDialogFragment.resultCallback = null
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let { dialog ->

            dialog?.window?.let { window ->

                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN

                // The display cutout mode exists only from API 28. Reassigning window.attributes
                // is what makes the window apply the changed field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    window.attributes = window.attributes.apply {
                        layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
            }
        }

        val adUnitId = params.adUnitId
        val isCached = params.isCached
        val tag = StringDecoder.decodeString(byteArrayOf(), 33)
        val builder = StringBuilder()
        StringBuilderDecoder.appendDecoded(byteArrayOf(), 76, builder, adUnitId)
        AppLog.logInfo(
            tag,
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 136)).append(isCached).toString()
        )
        // Decides whether to load. An empty id never loads. A non-cached id loads only if AdSlot
        // reports it enabled, and a cached id skips that check. For example, with isCached false
        // and the slot disabled, load becomes false.
        var load = true
        if (adUnitId.isEmpty()) {
            AppLog.logInfo(
                ByteStringDecoder.decode(byteArrayOf(), 104),
                StringDecoder.decodeString(byteArrayOf(), 196)
            )
            load = false
        } else if (!isCached) {
            if (!AdSlot.getInstance().isEnabled(adUnitId)) {
                load = false
                AppLog.logInfo(
                    ByteStringDecoder.decode(byteArrayOf(), 57),
                    StringDecoder.decodeString(byteArrayOf(), 66)
                )
                AdSlot.getInstance().isAdLoaded(adUnitId)
            }
        }

        if (load) {
            // The ad is rendered into adContainer with this fragment as owner. The result lambda
            // does nothing; only the ON_PRESENT status is acted on.
            AdSlot.getInstance()
                .loadAd(
                    adUnitId,
                    ViewGroupContainer(binding.adContainer),
                    this,
                    {adResult->

                    },
                    {x,msg, itemRequest,ad->

                        when (x) {
                            AdStatus.ON_PRESENT -> {
                                params.isShown = true
                            }
                            else -> {}
                        }


                    }
                )
        } else {
            // Dismissing here runs onDismiss with isShown still false, so the caller receives
            // ERROR. The state-loss variant still dismisses after the host's state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

    }
}
