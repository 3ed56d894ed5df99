/*
 * Builds the charging screen. inflateBinding supplies the layout, and initLayout loads a Lottie
 * composition into lottieView. onViewCreated sets the status text, and onActivityCreated then
 * wires in the rest. That rest is a settings popup on the icon, an activity-scoped clock model
 * refreshed in a coroutine, battery updates, a resume-driven pulse on textView and a child screen
 * fragment. Each of those is bound to the view lifecycle, so it stops with the view.
 */
package app.charging.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.lock.v.popup.EasyPopup

import app.clock.widget.ClockWidget
import app.ad.lifecycle.BatteryMonitor
import app.anim.load.AnimLoadObservable
import app.anim.load.LottieAnim
import app.anim.pulse.PulseAnimator
import app.base.ui.BaseFragment
import app.common.text.ByteStringDecoder
import app.feed.ui.LayoutIds
import app.feed.ui.ViewIds
import app.feed.ui.databinding.ChargingLayoutBinding
import app.image.screen.ScreenFragment
import androidx.lifecycle.DefaultLifecycleObserver
import app.lock.screen.ResourceLookup
import app.task.adapters.subscribe
import app.util.lifecycle.AppInstallChecker

import kotlinx.coroutines.launch

class ChargingFragment : BaseFragment<ChargingLayoutBinding>() {

    companion object {
        @JvmField
        val TAG: String

        init {
            // Each byte is XOR-chained to the one before it; undo the chain, then the key on the first byte
            val bs = byteArrayOf()
            // The loop runs from the last index down so that bs[i - 1] is still in its encoded
            // form when bs[i] uses it.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (183 xor bs[0].toInt()).toByte()
            TAG = String(bs, Charsets.UTF_8)
        }
    }

    /**
     * The model is scoped to the activity, so other fragments of the same activity share it. It is
     * first created when onActivityCreated touches it.
     */
    private val viewModel: ClockWidget by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChargingLayoutBinding {

        // attachToParent is false because the fragment manager attaches the returned view itself.
        return DataBindingUtil.inflate<ChargingLayoutBinding>(
            inflater,
            LayoutIds.lsc__layout_bat_cha_kl_container,
            container,
            false,
        )
    }

    override fun initLayout() {
        // XOR-chained bytes decoded back into text
        val bs = byteArrayOf()
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 35).toByte()

        // bindUntilDestroy ties the load to this fragment's destruction.
        val securityCheck = AnimLoadObservable(
            LottieAnim(
                String(bs, Charsets.UTF_8),
                ""
            )
        ).load(bindUntilDestroy())

        securityCheck.subscribe {
            binding.lottieView.setComposition(it)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val icon = binding.icon
        // Posting defers the setup until the view's message queue runs it. By then the fragment
        // may have lost its context, which is why context is checked.
        icon.post {
            if (icon != null && context != null) {
                val easyPopup = EasyPopup().apply {
                    o00oOO = false
                    o0oo0ooo = requireContext()
                    oooO000O = null
                    oooo0OOO = LayoutIds.lsc__popupwindow_settings
                    o00OOO0O = true
                    O0O0O0O = ExitConfirmPopupBinder(this@ChargingFragment)
                    oooOO = DismissButtonEnabler(icon)
                }
                // The popup is built before the click listener is attached, so the first tap finds
                // it ready.
                easyPopup.ooO00ooO()
                icon.setOnClickListener(PopupToggleClickListener(easyPopup, icon))
            }
        }

        binding.clockWidget = viewModel
        // refreshTimes runs in a coroutine, so this method returns without waiting for it.
        scope.launch {
            viewModel.refreshTimes()
        }

        // XOR-chained bytes decoded back into text
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 24).toByte()
        ResourceLookup.openFourth().log(String(bs, Charsets.UTF_8))

        // Observing with viewLifecycleOwner stops battery updates when the view is destroyed.
        BatteryMonitor.listeners.observe(viewLifecycleOwner, ProgressObserver(this))

        val logger = PulseAnimator()
        // Each pulse lasts 2800 ms and restarts on every resume.
        logger.duration = 2800L

        AppInstallChecker.observe(
            viewLifecycleOwner.lifecycle,
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    logger.start(binding.textView)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    logger.animator?.cancel()
                }
            }
        )

        val screenFragment = ScreenFragment.getInstance().createFragment(0, ByteStringDecoder.decode(byteArrayOf(), 83))
        // When createFragment returns null, no child is added.
        screenFragment?.let {
            childFragmentManager.beginTransaction().apply {
                add(ViewIds.container, it, ByteStringDecoder.decode(byteArrayOf(), 44))
                commit()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so the text is already set before the pulse
        // first starts on it.
        binding.textView.text = ByteStringDecoder.decode(byteArrayOf(), 91)
    }


}
