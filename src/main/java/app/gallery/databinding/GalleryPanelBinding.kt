package app.gallery.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.hpkandroidsma.glactsio.R

/** Views of the gallery screen (layout cleanupx_activity_gallery). */
class GalleryPanelBinding(val root: View) {
    val ivBack: ImageView = root.findViewById(R.id.ivBack)
    val previewList: RecyclerView = root.findViewById(R.id.previewList)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val selectedText: TextView = root.findViewById(R.id.selectedText)
}
