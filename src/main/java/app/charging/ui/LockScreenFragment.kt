/*
 * Hosts the lock-screen dialog. It inflates the container layout, puts a child fragment from
 * ScreenFragment into the container view, and wires close and open buttons that each log an event
 * and finish the hosting activity. An argument flag shows or hides the optional view. The open
 * button forwards a fixed-URI intent only when the app's event bus is an EventBusHolder.
 */
package app.charging.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.browser.callback.EventBusHolder
import app.cache.debug.EventDispatcher
import app.common.codec.ByteStringDecoder
import app.feed.ui.R
import app.feed.ui.databinding.LscLayoutDialogLockscreenContainerBinding
import app.framework.base.BaseComponentStore
import app.framework.base.BaseFragment
import app.framework.base.EventBus
import app.image.screen.ScreenFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2

class LockScreenFragment : BaseFragment<ViewDataBinding>() {

    /**
     * Passes false for attachToParent because the fragment manager attaches the returned view
     * itself; the trailing null leaves the default binding component in use.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<LscLayoutDialogLockscreenContainerBinding>(
            inflater, R.layout.lsc__layout_dialog_lockscreen_container, container, false, null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The child is added here, after the view exists, so R.id.container is already inflated; a
        // null result leaves the container empty.
        val fragment: Fragment? = ScreenFragment.instance.createFragment(
            0, ByteStringDecoder.decode(byteArrayOf(), 137)
        )
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                .add(R.id.container, fragment, ByteStringDecoder.decode(byteArrayOf(), 158))
                .commit()
        }
        (requireBinding() as LscLayoutDialogLockscreenContainerBinding).closeButton.setOnClickListener { v: View? ->
            // 逐字节异或还原字符串
            val bs = byteArrayOf()
            // Same in-place decoding as the other handlers: going from the last byte down lets
            // each byte use its predecessor's encoded value.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (179.toByte().toInt() xor bs[0].toInt()).toByte()
            EventDispatcher.logEvent(String(bs, Charsets.UTF_8))
            requireActivity().finish()
        }
        val optionalView = (requireBinding() as LscLayoutDialogLockscreenContainerBinding).optionalView
        val arguments = getArguments()
        // Missing arguments or a missing flag both default to false, which hides the optional view
        // as GONE so it takes no layout space.
        val showOptionalView = arguments != null && arguments.getBoolean(
            ByteStringDecoder.decode(byteArrayOf(), 14), false
        )
        optionalView.setVisibility(if (showOptionalView) View.VISIBLE else View.GONE)
        (requireBinding() as LscLayoutDialogLockscreenContainerBinding).openButton.setOnClickListener { v: View? ->
            val eventBus: EventBus? = BaseComponentStore.baseAppComponent.eventBus()
            val eventBusHolder: EventBusHolder? = if (eventBus is EventBusHolder) eventBus else null
            if (eventBusHolder != null) {
                // 逐字节异或还原字符串
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (234.toByte().toInt() xor bs[0].toInt()).toByte()
                EventDispatcher.logEvent(String(bs, Charsets.UTF_8))
                val intent = Intent()
                intent.data = Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 129))
                // Runs before finish() so the handler gets the context of the activity while it is
                // still running.
                eventBusHolder.intentHandler().handle(requireContext(), intent)
                requireActivity().finish()
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // 逐字节异或还原字符串
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (247.toByte().toInt() xor bs[0].toInt()).toByte()
        EventDispatcher.logEvent(String(bs, Charsets.UTF_8))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Decoded once, when the companion object is first initialised.
         */
        val fragmentTag: String

        init {
            // 逐字节异或还原字符串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (123.toByte().toInt() xor bs[0].toInt()).toByte()
            fragmentTag = String(bs, Charsets.UTF_8)
            ooOOoO0_2.oOOooo00(byteArrayOf(), 118)
        }
    }
}
