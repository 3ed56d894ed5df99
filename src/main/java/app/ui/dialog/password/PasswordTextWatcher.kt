package app.ui.dialog.password

import android.text.Editable
import android.text.TextWatcher

class PasswordTextWatcher(val dialog: WifiPasswordDialog) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = WifiPasswordDialog.requireBinding(dialog)
        // The confirm button is only enabled once the password has at least 8 characters.
        val enabled = s != null && s.length >= 8
        binding.confirmButton.isEnabled = enabled
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
