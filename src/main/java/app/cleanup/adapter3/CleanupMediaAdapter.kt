/*
 * Shows media file entries in a RecyclerView list. Each row has a thumbnail, a marker shown for
 * one state value, a selection box and a modification time. Whether a row looks checked is read
 * from the shared SelectionManager instance on every bind, and clicking the box updates both the
 * drawable and that shared set. Clicking the row hands the entry at the holder's position to
 * clickCallback, which may be null.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.selection.SelectionManager
import app.cleanup.media.R
import app.cleanup.media.databinding.MediaChildBinding
import app.adapt.model.FileEntry
import app.common.lib.base.util.time.TimeFormatter
import app.image.loader.ImageLoader
import app.text.builder.core.StringBuilderDecoder

/**
 * 媒体文件 Adapter
 */
class CleanupMediaAdapter(
    var clickCallback: ((FileEntry) -> Unit)?
) : BaseBindingAdapter<FileEntry>() {


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_media_child, parent, false)
        return MediaViewHolder(view)
    }

    /**
     * The row click listener is registered once, when the holder is created. It looks the entry up
     * by layoutPosition at click time instead of capturing it at bind time, so a recycled holder
     * needs no new listener.
     */
    inner class MediaViewHolder(itemView: View) : BindingViewHolder(itemView) {
        val parentAdapter: CleanupMediaAdapter get() = this@CleanupMediaAdapter
        init {
            itemView.setOnClickListener {
                clickCallback?.invoke(getAdapterItems()[layoutPosition] as FileEntry)
            }
        }

        override fun bindData(any: FileEntry) {
            val data = any as FileEntry
            val binding = binding as MediaChildBinding

            // The marker is visible only when state equals 3; every other state hides it.
            binding.videoMark.visibility = if (data.state == 3) View.VISIBLE else View.GONE

            // Loads a thumbnail at 0.3 scale first, using the entry folder's path, which may be
            // null.
            ImageLoader
                .with(binding.cover)
                .asImage()
                .thumbnail(0.3f)
                .load(data.folder?.path)
                .into(binding.cover)

            // This flag starts from the shared selection set. The checkbox listener below captures
            // it, so each bind resets it to match the set, and each click toggles from that value.
            var check = false
            //设置是否被选中
            if (SelectionManager.getInstance().selected.contains(data)) {
                binding.checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
                check = true
            } else {
                binding.checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }

            binding.checkBox.setOnClickListener {
                check = !check
                if (check) {
                    binding.checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
                    SelectionManager.getInstance().markSelect(data)
                } else {
                    binding.checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
                    SelectionManager.getInstance().markUnselect(data)
                }
            }

            val modify = data.lastModified

            binding.modifyTime.let {
                // The text starts from the decoded builder, then the date and the time formatted
                // from lastModified are appended in that order.
                val builder = StringBuilderDecoder.builderFor(byteArrayOf(), 214, it)
                it.text = builder.append(TimeFormatter.formatDate(modify))
                    .append(TimeFormatter.formatTime(modify))
                    .toString()
            }
        }
    }
}
