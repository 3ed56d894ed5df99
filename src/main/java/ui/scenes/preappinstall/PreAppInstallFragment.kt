/*
 * Shows a pre-install screen with settings read from an activity-scoped
 * PermissionRequestController. On first visibility it fills the title, subtitle and button text,
 * plus an app icon and name if one is held, and points a finger hint at the action button. If the
 * settings are not a TabFragmentProvider, it reports false to resultCallback right away and clears
 * it. Taps go to ConfirmClickListener, which reports true. The finger view, created here or by
 * FingerLayoutListener, is detached when the view is destroyed.
 */
package ui.scenes.preappinstall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.fragment.binding.visibility.BaseFragment
import app.adapt.model.ActionCallback
import app.battery.popup.fragment.TabFragmentProvider
import app.ads.polling.PermissionRequestController
import app.feature.guide.scenes.res.databinding.PreAppInstallBinding
import com.tz.gg.zz.utils.FingerHelper
import o00OOO0O.o0oooOo0.ooOOoO0_2

class PreAppInstallFragment : BaseFragment<PreAppInstallBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PreAppInstallBinding = PreAppInstallBinding.inflate(inflater, container, false)

    val sceneModel by lazy {
        // Scoped to the activity, so fragments of the same activity get the same instance.
        ViewModelProvider(requireActivity()).get(PermissionRequestController::class.java)
    }

    val fingerHelper by lazy {
        FingerHelper(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 202),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 36),
            true,
            this
        )
    }

    /**
     * Stays null until the finger is shown, and is passed to detachFromParent unchanged.
     */
    var fingerView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.detachFromParent(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val settings = sceneModel.getSettings()
        if (settings !is TabFragmentProvider) {
            resultCallback?.onResult(this, false)
            resultCallback = null
        } else {
            binding.tvTitle.text = sceneModel.getSettings().getScope().title
            binding.tvSubtitle.text = sceneModel.getSettings().getScope().subtitle
            binding.btnAction.text = sceneModel.getSettings().getScope().summary

            // When holder returns null, the icon and name keep their layout defaults.
            val innerApp = settings.holder.get()
            if (null != innerApp) {
                binding.ivAppIcon.setImageDrawable(innerApp.icon)
                binding.tvAppName.text = innerApp.summary
            }
            showFingerOn {
                binding.layoutContent
            }
        }

        // The listener is set in both branches, and after a false result the callback is null, so
        // a tap only dispatches the event.
        binding.btnAction.setOnClickListener(ConfirmClickListener(this));
    }

    /**
     * Every path that calls this clears it afterwards, so each assigned callback gets at most one
     * result.
     */
    var resultCallback: ActionCallback<Fragment, Boolean>? = null

    // Shows the finger now if the button is already laid out, otherwise after its next layout.
    private fun showFingerOn(
        root: () -> ViewGroup,
    ) {
        val anchor = binding.btnAction
        // A laid-out view with no pending layout request already has valid bounds, so the finger
        // can be placed at once.
        if (anchor.isLaidOut && !anchor.isLayoutRequested) {
            if (!isVisible) return
            fingerView = FingerHelper.showFinger(
                fingerHelper,
                root(),
                binding.btnAction,
                offsetX = 0,
                offsetY = 0,
                scale = 130f,
                12
            )
        } else {
            anchor.addOnLayoutChangeListener(FingerLayoutListener(this))
        }
    }

    companion object {
        /**
         * Runs once, the first time the class is initialized.
         */
        init {
            // The decoded value is not used.
            ooOOoO0_2.oOOooo00(byteArrayOf(), 93)
        }
    }
}
