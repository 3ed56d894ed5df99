/*
 * Shows a dialog that takes a Wi-Fi password for one network. newInstance stores the WifiInfo in
 * the shared RouteManager under a decoded key and returns a fragment with no arguments.
 * onActivityCreated reads a route back by a decoded key and dismisses the dialog unless a WifiInfo
 * comes back. Otherwise it logs an event, sets the starting view state and hands this dialog to
 * the toggle, text, cancel and connect handlers. onResume schedules a delayed focus-and-keyboard
 * task on a handler that onPause clears.
 */
package app.ui.dialog.password

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.R
import app.base.ui.core.dialog.BaseDialogFragment
import app.base.ui.core.route.store.RouteManager
import app.cache.debug.EventDispatcher
import app.context.AppContext
import app.databinding.WifiDialogInputPasswordBinding
import app.network.connectivity.WifiInfo
import app.permission.request.ViewClicks
import app.security.text.codec.bytes.ByteStringDecoder
import app.util.system.KeyboardResultReceiver
import secure.strings.XorCipher

class WifiPasswordDialog : BaseDialogFragment() {

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 89)
        }

        /**
         * The network travels through RouteManager, not fragment arguments, so the returned
         * fragment carries no state of its own.
         */
        fun newInstance(wifiInfo: WifiInfo): WifiPasswordDialog {
            if (RouteManager.instance == null) {
                RouteManager.instance = RouteManager()
            }
            val routeManager = RouteManager.instance!!
            routeManager.register(XorCipher.decrypt(byteArrayOf(), 226), wifiInfo)
            return WifiPasswordDialog()
        }
    }

    private lateinit var binding: WifiDialogInputPasswordBinding
    private val handler = Handler()
    /**
     * Null until onActivityCreated fills it; if no WifiInfo is found there, the dialog closes
     * before any view setup.
     */
    var pageState: ObservableField<WifiInfo> = ObservableField()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.wifi_dialog_input_password, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Create the shared RouteManager on first use.
        if (RouteManager.instance == null) {
            RouteManager.instance = RouteManager()
        }
        RouteManager.instance!!
        val key = XorCipher.decrypt(byteArrayOf(), 106)
        if (RouteManager.instance == null) {
            RouteManager.instance = RouteManager()
        }
        val routeManager = RouteManager.instance!!
        pageState.set(routeManager.getRoute(key) as? WifiInfo)
        if (pageState.get() == null) {
            // The state-loss variant avoids the exception a plain dismiss throws after the
            // activity state has been saved.
            dismissAllowingStateLoss()
            return
        }

        EventDispatcher.trackEvent(XorCipher.decrypt(byteArrayOf(), 42))
        binding.setLifecycleOwner(this)
        // Starting state: connect cannot be pressed and no error text takes up space.
        binding.connectButton.isEnabled = false
        binding.errorText.visibility = View.GONE

        // Toggle, cancel and connect clicks pass through ViewClicks.throttleClicks, and every
        // handler gets this dialog to act on.
        ViewClicks.throttleClicks(binding.visibilityToggle, PasswordVisibilityToggle(this))
        binding.passwordInput.addTextChangedListener(PasswordTextWatcher(this))
        ViewClicks.throttleClicks(binding.cancelButton, DismissClickListener(this))
        ViewClicks.throttleClicks(binding.connectButton, ConnectClickHandler(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A tap outside the window does not close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Clearing all pending callbacks stops the delayed keyboard task from running while the
        // dialog is paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs 500 ms after each resume unless onPause clears it first: makes the password field
        // focusable, focuses it, then shows and force-toggles the soft keyboard.
        handler.postDelayed({
            val editText = binding.passwordInput
            val imm = AppContext.getApplication().getSystemService(XorCipher.decrypt(byteArrayOf(), 168)) as InputMethodManager
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            imm.showSoftInput(editText, 0, KeyboardResultReceiver(Handler()))
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
