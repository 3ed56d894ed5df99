package com.vellafen.module.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The module's plain confirm dialog: a title, a (styled) message and two buttons. Confirm runs
 * [DialogBean.confirm], cancel (the button or backing out) runs [DialogBean.cancel]; either closes it.
 */
class NormalDialogFragment : DialogFragment() {

    class DialogBean(
        val title: CharSequence,
        val content: CharSequence,
        val confirmText: CharSequence,
        val cancelText: CharSequence,
        val confirm: () -> Unit,
        val cancel: () -> Unit
    )

    var bean: DialogBean? = null
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val b = bean
        if (b == null) { // recreated without its bean: nothing to ask
            showsDialog = false
            return super.onCreateDialog(savedInstanceState)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(b.title)
            .setMessage(b.content)
            .setPositiveButton(b.confirmText) { _, _ -> b.confirm() }
            .setNegativeButton(b.cancelText) { _, _ -> b.cancel() }
            .create()
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        bean?.cancel?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: DialogBean): NormalDialogFragment =
            NormalDialogFragment().apply { this.bean = bean }
    }
}
