/*
 * Shows a welcome dialog that the user can't dismiss by back press or outside touch; its body text
 * gets clickable links from a WelcomeTextViewModel shared with the host activity. createBinding
 * inflates the layout and stores it in binding, which onActivityCreated reads later, so binding
 * must be set before that callback. Each button logs an event, passes its own code to choice and
 * closes the dialog. Confirming also saves the current time and resets ProviderFacade.
 */
package app.ui.tab.model

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.common.lib.core.env.ScreenMetrics
import app.base.common.lib.dialog.BaseDialogFragment
import app.base.common.lib.settings.store.LockSettings
import app.prefs.KeyValueStore
import app.main.core.databinding.BatteryPreBinding
import app.cache.debug.EventDispatcher
import app.integration.bridge.ProviderFacade
import app.util.text.codec.impl.StringDecoder
import kotlin.math.roundToInt

class WelcomeDialog2 : BaseDialogFragment() {
    companion object {
    }

    override fun getDialogWidth(): Int {
        // Width is 80% of the screen width, rounded; a 1080 px wide screen gives 864.
        return (ScreenMetrics.getScreenWidth() * 0.8f).roundToInt()
    }

    lateinit var binding: BatteryPreBinding

    /**
     * Scoped to the activity, so other fragments of that activity get this same instance; lazy, so
     * requireActivity runs only on first use, after attachment.
     */
    private val viewModel: WelcomeTextViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WelcomeTextViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return BatteryPreBinding.inflate(inflater, parent, false).also {
            binding = it
            it.confirmButton.setOnClickListener {
                EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 22))
                // Confirm passes -1, while cancel passes -2.
                choice(-1)
                // One timestamp is written to both stores, so they hold the same value.
                val time = System.currentTimeMillis()
                KeyValueStore.getInstance().startTime = time
                LockSettings.putLong(StringDecoder.decode(byteArrayOf(), 113), time)
                ProviderFacade.reset()
                // Closes the dialog even if the fragment state has already been saved.
                dismissAllowingStateLoss()
            }
            it.cancelButton.setOnClickListener {
                EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 138))
                choice(-2)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.contentText.let {
            // Replaces the layout text with a copy that carries link spans; the movement method on
            // the next line lets those spans receive taps.
            it.text = viewModel.formatText(it.text)
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 245))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the two buttons can close the dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
