package app.album.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.link.model.parcel.PlaybackRecord
import cn.hpkandroidsma.glactsio.R

/**
 * Confirm dialog for recycled media: the confirm button deletes [items] for good, the other button
 * (labelled by [update]) hands the choice back to the [ConfirmListener], the close button just dismisses.
 */
class RecycledConfirmFragment : DialogFragment() {

    interface ConfirmListener {
        fun delete()
        fun onCancel()
    }

    val items: MutableList<PlaybackRecord> = ArrayList()

    private var cancelText: String = ""

    private var confirmListener: ConfirmListener? = null

    val listener: ConfirmListener? get() = confirmListener

    fun update(list: List<PlaybackRecord>, cancelText: String) {
        items.clear()
        items.addAll(list)
        this.cancelText = cancelText
    }

    fun setListener(listener: ConfirmListener?) {
        confirmListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cleanupx_dialog_recycled_confirm, container, false)
        val cancelButton = view.findViewById<TextView>(R.id.btnCancel)
        cancelButton.text = cancelText
        cancelButton.setOnClickListener(CancelClickListener(this))
        view.findViewById<View>(R.id.btnConfirm).setOnClickListener(RecycledConfirmClickListener(this))
        view.findViewById<View>(R.id.ivClose).setOnClickListener(DismissClickListener(this))
        return view
    }
}
