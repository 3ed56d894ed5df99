/*
 * Shows a screen whose icon and texts come from an activity-scoped PermissionRequestController,
 * with a finger hint pointing at the continue button. The dismiss callback is reached either by
 * tapping continue or after the state's delay, whichever comes first. Both paths pass the
 * settings' enabled flag and null the callback, so only the first one reaches it. The hint is
 * placed on first visibility, deferred to a layout listener if the button has no final layout yet,
 * and detached when the view is destroyed.
 */
package app.scenes.pre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.utils.FingerHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.base.BaseFragment
import app.common.ResultCallback

import app.strings.ByteStringDecoder

import app.ui.databinding.SetNameComparator

import app.ads.polling.PermissionRequestController

class ScenesPreFragment : BaseFragment<ViewDataBinding>() {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 98)
        }

        fun newInstance(onDismiss: ResultCallback<Fragment, Boolean>) =
            ScenesPreFragment().apply {
                this.onDismiss = onDismiss
            }
    }

    var onDismiss: ResultCallback<Fragment, Boolean>? = null
    var fingerHint: View? = null
    /**
     * Fetched from the activity's ViewModelProvider, so fragments of the same activity share one
     * instance.
     */
    val viewModel: PermissionRequestController by lazy {
        ViewModelProvider(requireActivity()).get(PermissionRequestController::class.java)
    }
    val fingerHelperLazy = lazy {
        FingerHelper(
            ByteStringDecoder.decode(byteArrayOf(), 50),
            ByteStringDecoder.decode(byteArrayOf(), 75), true, this@ScenesPreFragment
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        SetNameComparator.inflate(inflater, container, false)

    override fun onFirstVisible() {
        super.onFirstVisible()
        (binding as SetNameComparator).icon.setImageResource(viewModel.settings.iconRes)
        (binding as SetNameComparator).title.text = viewModel.settings.texts.title
        (binding as SetNameComparator).subtitle.text = viewModel.settings.texts.subtitle
        (binding as SetNameComparator).continueButton.text = viewModel.settings.texts.buttonText
        val button: View = (binding as SetNameComparator).continueButton
        // A laid-out button with no pending layout has final bounds, so the hint can be placed
        // now; otherwise FingerHintLayoutListener waits for layout.
        if (button.isLaidOut && !button.isLayoutRequested) {
            if (isVisible) {
                this.fingerHint = fingerHelperLazy.value.showFinger(
                    (binding as SetNameComparator).CleanFragment,
                    (binding as SetNameComparator).continueButton, size = 130f
                )
            }
        } else {
            button.addOnLayoutChangeListener(FingerHintLayoutListener(this))
        }
        (binding as SetNameComparator).continueButton.setOnClickListener(
            ContinueClickListener(this)
        )
        viewScope.launch {
            // The state delay is in seconds; for example, a delay of 3 waits 3000 ms.
            delay(viewModel.state.delay * 1000L)
            val enabled = viewModel.settings.texts.enabled
            onDismiss?.onResult(this@ScenesPreFragment, enabled)
            onDismiss = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value here creates the helper if it was never built, then detaches the stored
        // hint.
        fingerHelperLazy.value.detachFromParent(fingerHint)
    }
}
