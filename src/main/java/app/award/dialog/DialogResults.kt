package app.award.dialog

import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseDialogFragment
import app.base.dialog.DialogResult

/** Shows the dialog; emits its result code when it closes. */
fun BaseDialogFragment.showForResult(manager: FragmentManager, tag: String?): DialogResult = attach(manager, tag)
