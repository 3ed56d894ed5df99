package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.actions.LayoutIds
import app.link.model.parcel.PlaybackRecord
import app.cleanup.gallery.databinding.ItemGalleryPreviewBinding
import app.ui.base.BaseBindingAdapter
import app.image.loader.ImageLoader
import strings.cipher.XorCipher

class GalleryPreviewAdapter2 :
    BaseBindingAdapter<PlaybackRecord>() {

    inner class GalleryViewHolder(itemView: View) :
        BindingViewHolder(itemView) {

        override fun bindData(data: Any) {
            val item = data as PlaybackRecord
            val binding = binding as ItemGalleryPreviewBinding

            ImageLoader.with(binding.context)
                .load(item.source)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.context)

            if (item.channel == XorCipher.decode(byteArrayOf(), 44)) {
                binding.playOverlay.visibility = View.VISIBLE

                binding.playOverlay.setOnClickListener(PreviewClickListener(this))
            } else {
                binding.playOverlay.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Получаем Layout ресурс через LayoutIds.
        val itemLayout = LayoutIds.cleanupx_item_gallery_preview
        val itemView = inflater.inflate(
            itemLayout,
            parent,
            false
        )
        return GalleryViewHolder(itemView)
    }
}
