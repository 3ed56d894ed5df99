package app.main.wifi.feature.scan.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.ReplaySubject

/**
 * A confirm dialog of the Wi-Fi list (title, text, cancel and confirm buttons). [show] puts it on
 * screen and answers an Observable that emits, once the dialog is gone, whether it was confirmed.
 */
class TipDialog {
    private var title: CharSequence = ""
    private var content: CharSequence = ""
    private var confirmText: CharSequence = ""
    private var cancelListener: View.OnClickListener? = null
    private var confirmListener: View.OnClickListener? = null

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    fun setContent(content: CharSequence) {
        this.content = content
    }

    fun setCancelListener(listener: View.OnClickListener) {
        cancelListener = listener
    }

    fun setConfirmButton(text: CharSequence, listener: View.OnClickListener) {
        confirmText = text
        confirmListener = listener
    }

    fun show(manager: FragmentManager, tag: String?): Observable<Boolean> {
        val fragment = TipDialogFragment()
        fragment.tip = this
        fragment.show(manager, tag)
        return fragment.result
    }

    /** The dialog window of a [TipDialog]. */
    class TipDialogFragment : DialogFragment() {
        internal var tip: TipDialog? = null
        internal val result: ReplaySubject<Boolean> = ReplaySubject.create()
        private var confirmed = false

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val tip = tip ?: TipDialog()
            return AlertDialog.Builder(requireContext())
                .setTitle(tip.title)
                .setMessage(tip.content)
                .setNegativeButton(android.R.string.cancel) { _, _ -> tip.cancelListener?.onClick(view) }
                .setPositiveButton(tip.confirmText.ifEmpty { getString(android.R.string.ok) }) { _, _ ->
                    confirmed = true
                    tip.confirmListener?.onClick(view)
                }
                .create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            result.onNext(confirmed)
            result.onComplete()
        }
    }
}
