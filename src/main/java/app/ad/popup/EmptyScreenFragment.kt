/*
 * Builds a screen that shows a Lottie animation, an animated title, a settings popup opened from
 * an image view, battery state updates and an ad slot. createBinding inflates the layout through
 * data binding. Every later step casts that stored binding to EmptyScreenBinding. onViewCreated
 * sets the title text. onActivityCreated then wires the popup, the view model, the battery
 * observer, the title animation and the ad load.
 */
package app.ad.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ad.lifecycle.BatteryMonitor
import app.ads.slot.AdSlot
import ads.nativead.container.ContainerFactory
import app.anim.AnimationHolder
import app.anim.load.LottieAnim
import app.anim.load.LottieLoader
import androidx.lifecycle.DefaultLifecycleObserver
import app.base.lifecycle.register
import app.base.ui.BaseFragment
import app.cache.debug.EventDispatcher
import app.clock.widget.ClockWidget
import app.codec.ByteStringDecoder
import app.feed.ui.news.screens.databinding.EmptyScreenBinding
import app.feed.ui.LayoutIds
import app.rx.ext.subscribeIgnore
import com.tz.gg.zz.lock.v.popup.EasyPopup

class EmptyScreenFragment : BaseFragment<ViewDataBinding>() {
    /**
     * Scoped to the hosting activity, so fragments of the same activity share one ClockWidget.
     * Being lazy, it must first be read while the fragment is attached.
     */
    private val viewModel: ClockWidget by lazy { ViewModelProvider(requireActivity()).get(ClockWidget::class.java) }
    /**
     * This cast is valid only because createBinding inflates an EmptyScreenBinding.
     */
    private fun binding() = binding as EmptyScreenBinding

    override fun initLayout() {
        val bs = byteArrayOf()
        for (i1 in 19 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 35).toByte()
        val s = String(bs, Charsets.UTF_8)
        val anim = LottieAnim(s, "")
        // The composition loads asynchronously and is set on the lottie view when it arrives, with
        // the subscription bound to bindUntilDestroy().
        LottieLoader(anim).bindLifecycle(bindUntilDestroy())
            .subscribeIgnore { composition ->
                binding().lottie.setComposition(composition)
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false means the container only supplies layout params and the returned root is
        // not attached here.
        return DataBindingUtil.inflate<EmptyScreenBinding>(inflater, LayoutIds.ec__layout_empty_screen, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bs = byteArrayOf()
        for (i1 in 15 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 221).toByte()
        EventDispatcher.log(String(bs, Charsets.UTF_8))

        val imageView: ImageView = binding().imageView
        // Deferred with post so the popup is built once the view has been laid out. The context
        // check skips the work if the fragment was detached in the meantime.
        imageView.post {
            val view: ImageView? = imageView
            if (view == null || context == null) return@post

            val popup = EasyPopup()
            popup.backgroundDimEnabled = false
            popup.context = requireContext()
            popup.contentView = null
            popup.layoutId = LayoutIds.cs__popupwindow_settings
            popup.cancelableOutside = true
            popup.binder = SettingsPopupBinder(this@EmptyScreenFragment)
            // ButtonReenableListener enables the image view again 200 ms after this popup closes.
            popup.onDismissListener = ButtonReenableListener(view)
            popup.create()
            // The click listener gets both the created popup and the view it is anchored to.
            view.setOnClickListener(PopupToggleClickListener(popup, view))
        }

        binding().setViewModel(viewModel)

        // Passes viewLifecycleOwner so the battery observer follows the view's lifecycle, not the
        // fragment's.
        BatteryMonitor.listeners.observeInParent(viewLifecycleOwner, BatteryStateObserver(this))

        val holder = AnimationHolder()
        holder.duration = 2800L
        // Registered on the view lifecycle: the title animation starts at onCreate with the
        // duration set above, and its animator is cancelled at onDestroy so it does not outlive
        // the view.
        viewLifecycleOwner.lifecycle.register(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                holder.start(binding().titleView)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                holder.animator?.cancel()
            }
        })

        val adSlot = AdSlot.getInstance()
        val bs1 = byteArrayOf()
        for (i2 in 11 downTo 1) {
            bs1[i2] = (bs1[i2].toInt() xor bs1[i2 - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 244).toByte()
        val s = String(bs1, Charsets.UTF_8)
        // Loads an ad into a container obtained for the binding's container view, and
        // AdStateCallback receives its state changes.
        adSlot.loadAdWithSize(
            s,
            ContainerFactory.getOrCreateContainer(binding().container),
            this,
            AdContentViewHolder(),
            onStateChanged = AdStateCallback(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so the title text is in place before its
        // animation starts.
        binding().titleView.text = ByteStringDecoder.decode(byteArrayOf(), 241)
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised, and the decoded result is
         * discarded.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 131)
        }
    }
}
