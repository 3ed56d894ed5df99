/*
 * Shows a result dialog that reports an event to EventDispatcher when first visible and another
 * when its view is destroyed. Both events carry the activity-scoped view model's stateParams.
 * While visible it plays an animation, fills its text from the view model's settings, and calls
 * onDismiss once after a delay the view model gives.
 */
package ui.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.arch.ui.fragment.lazyload.BaseFragment
import app.adapt.model.ActionCallback
import app.cache.debug.EventDispatcher
import app.ads.polling.PermissionRequestController
import app.feed.core.ui.res.databinding.RedPacketDialogBinding
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.strings.StringDecoder

class ScenesResultFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, so other fragments of the same activity get this same
     * instance and its state.
     */
    val viewModel: PermissionRequestController by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity).get(PermissionRequestController::class.java)
    }

    /**
     * Invoked with true once the delay in onFirstVisible ends, then cleared.
     */
    var onDismiss: ActionCallback<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return RedPacketDialogBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Event name is stored XOR-chained and decoded in place.
        val eventBytes = byteArrayOf()
        // Runs from the end toward the start, so each byte is XORed with its predecessor before
        // that predecessor is itself changed.
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (23 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), viewModel.stateParams)

        viewScope.launch {
            // The delay is read as seconds, so 3 becomes 3000 ms.
            delay(viewModel.state.delay * 1000L)
            onDismiss?.invoke(this@ScenesResultFragment, true)
            // Clearing the callback stops a later pass through this code from calling it again.
            onDismiss = null
        }

        // The cast holds because onCreateView always inflates a RedPacketDialogBinding.
        with((binding as RedPacketDialogBinding).animationView){
            setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 230))
            setAnimation(StringDecoder.decode(byteArrayOf(), 83))
            playAnimation()
        }

        // The same decision result supplies both the main text and the footer.
        val model = viewModel.settings.decision()
        (binding as RedPacketDialogBinding).textView.text = model.text
        (binding as RedPacketDialogBinding).footerView.text = model.footer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Event name is stored XOR-chained and decoded in place.
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (185 xor eventBytes[0].toInt()).toByte()
        // Sends the closing event with the same stateParams as the opening one.
        EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), viewModel.stateParams)
    }

    companion object {
        /**
         * Runs once, when the class is loaded; the decoded string is created and then dropped.
         */
        init {
            // Decoded once at class load; the resulting string is not kept.
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (104 xor tagBytes[0].toInt()).toByte()
            String(tagBytes, Charsets.UTF_8)
        }
    }

}
