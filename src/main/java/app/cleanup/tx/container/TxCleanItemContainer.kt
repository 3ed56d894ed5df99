package app.cleanup.tx.container

import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cleanup.tx.model.TxCleanItem
import com.vellafen.module.tx.TxUiConfig
import com.vellafen.module.viewContainer.BaseViewContainer

/**
 * The clean items of the Tencent clean page (pictures, videos, files), each row with its icon,
 * title, description and the size the scan found. A tap on a row goes to [onItemClick]. Above the rows
 * the summary ([binding]: the selected size and the size found), below them the clean button, whose tap
 * goes to [onClean].
 */
class TxCleanItemContainer(
    context: Context,
    val onItemClick: (TxCleanItem) -> Unit,
    val onClean: () -> Unit,
    val onClose: () -> Unit
) : BaseViewContainer<List<TxCleanItem>>(context) {

    var type: Int = 0
    var cleanTask: TxUiConfig? = null
    lateinit var detailAdapter: DetailAdapter
    lateinit var binding: Views

    /** The summary and clean button of the container (CleanStateObserver writes the sizes into them). */
    class Views(context: Context) {
        val titleText = TextView(context)
        val countText = TextView(context)
        val actionButton = TextView(context)
    }

    override fun createView(context: Context): View {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        binding = Views(context)
        root.addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(binding.titleText)
            addView(binding.countText)
        })
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(layout)
        root.addView(binding.actionButton)
        binding.actionButton.setOnClickListener { onClean() }
        detailAdapter = DetailAdapter(layout)
        return root
    }

    /** Shows [size] bytes for the item of [type]. */
    fun updateItem(type: Int, size: Long) {
        detailAdapter.updateSize(type, size)
    }

    inner class DetailAdapter(private val layout: LinearLayout) {
        private val items = ArrayList<TxCleanItem>()
        private val sizeViews = HashMap<Int, TextView>()

        fun getItems(): List<TxCleanItem> = items

        fun updateItems(list: List<TxCleanItem>) {
            items.clear()
            items.addAll(list)
            layout.removeAllViews()
            sizeViews.clear()
            list.forEach { layout.addView(createRow(it)) }
        }

        fun updateSize(type: Int, size: Long) {
            val item = items.find { it.type == type } ?: return
            item.size = size
            sizeViews[type]?.text = Formatter.formatFileSize(layout.context, size)
        }

        private fun createRow(item: TxCleanItem): View {
            val context = layout.context
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            row.addView(ImageView(context).apply { setImageResource(item.icon) })
            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            texts.addView(TextView(context).apply { text = item.title })
            texts.addView(TextView(context).apply { text = item.desc })
            row.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            val sizeView = TextView(context).apply { text = Formatter.formatFileSize(context, item.size) }
            sizeViews[item.type] = sizeView
            row.addView(sizeView)
            row.setOnClickListener { onItemClick(item) }
            return row
        }
    }
}
