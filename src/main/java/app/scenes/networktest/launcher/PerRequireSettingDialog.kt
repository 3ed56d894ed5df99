/*
 * Shows a dialog that cannot be cancelled and reports which of its two buttons was pressed.
 * onCreateView inflates and stores the binding, and onActivityCreated later fills in the title and
 * message and wires up the buttons, so the binding must already be set before that second step
 * runs.
 */
package app.scenes.networktest.launcher

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.client.core.LayoutIds
import app.ui.binding.PerRequireSettingBinding
import app.common.ui.base.dialog.BaseDialogFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2

class PerRequireSettingDialog : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws an
     * uninitialized-property exception.
     */
    private lateinit var binding: PerRequireSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
                inflater, LayoutIds.scenes_layout_setting_per_require, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title = ooOOoO0_2.oOOooo00(byteArrayOf(), 57)
        binding.message = ooOOoO0_2.oOOooo00(byteArrayOf(), 109)
        // Each button first reports its DialogInterface constant through onResult and then
        // dismisses the dialog. Allowing state loss avoids an exception when a click arrives after
        // the instance state has been saved.
        binding.confirmButton.setOnClickListener {
            onResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            onResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back-press and outside-touch dismissal, so the user must choose one of the two
        // buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
