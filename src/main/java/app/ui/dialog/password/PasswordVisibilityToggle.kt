/*
 * Switches the dialog's password field between masked and plain text, swaps the toggle icon to
 * match, and then moves the cursor to the end.
 */
package app.ui.dialog.password

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.wifi.tool.app.R

/**
 * Typed as (View) -> Unit so it can serve as a click lambda; the view argument is unused.
 */
internal class PasswordVisibilityToggle(
    private val dialog: WifiPasswordDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        val binding = dialog.requireBinding()
        val editText = binding.passwordInput

        // The check is an identity comparison with the shared singleton, so any other
        // transformation method, including none, takes the else branch and masks the text.
        if (editText.transformationMethod == PasswordTransformationMethod.getInstance()) {
            // 显示密码
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            dialog.requireBinding().visibilityToggle
                .setImageResource(R.drawable.wifi_icon_input_visible)
        } else {
            // 隐藏密码
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            dialog.requireBinding().visibilityToggle
                .setImageResource(R.drawable.wifi_icon_input_invisible)
        }

        // 光标移动到末尾
        editText.setSelection(editText.text.length)
    }
}
