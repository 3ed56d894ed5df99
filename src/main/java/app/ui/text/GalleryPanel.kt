package app.ui.text

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import app.album.ui.dialog.AlbumDialogFragment
import app.common.adapter.TypedListAdapter
import app.gallery.actions.GroupListObserver
import app.gallery.actions.RemoveStatusHandler
import app.gallery.repository.BucketsCoroutine
import android.util.Log
import app.gallery.removal.action.GalleryRemover
import app.gallery.task.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.gallery.actions.AlbumListObserver
import app.gallery.actions.FinishClickListener2
import app.gallery.actions.GalleryDragScrollListener
import app.gallery.actions.PreviewScrollListener
import app.gallery.databinding.GalleryPanelBinding
import app.gallery.model.GalleryItem
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GalleryViewModel
import cn.hpkandroidsma.glactsio.R
import com.vellafen.gallery.view.GalleryLayoutManager
import kotlin.jvm.internal.Ref

/**
 * Gallery screen: a full-width preview list above a thumbnail strip of the same items.
 * Dragging either list scrolls the other in step; [currentIndex] is the shown item.
 */
class GalleryPanel : AppCompatActivity() {

    /** Which list the user is dragging (or that an item is being dragged to delete). */
    enum class GalleryDrag { PREVIEW, THUMBNAIL, DELETE }

    /** [index]: item the preview list rests on; [currentIndex]: item shown as current. */
    class State(val index: Int, val currentIndex: Int)

    lateinit var binding: GalleryPanelBinding
    val items: MutableList<GalleryItem> = ArrayList()
    var dragState: GalleryDrag? = null
    var drag: GalleryDrag?
        get() = dragState
        set(value) { dragState = value }
    /** The album chooser under the name the album button ([app.gallery.actions.ClickOpenDialog]) shows it by. */
    var connectState: DialogFragment?
        get() = albumDialog
        set(value) { albumDialog = value as? AlbumDialogFragment }
    var currentIndex = 0
        private set
    private val gridAdapter = TypedListAdapter()
    private val listAdapter = TypedListAdapter()
    private lateinit var layout: GalleryLayoutManager
    private val repository = GalleryRepository()

    /** The items the list shows (the name the removal callbacks read). */
    val itemList: List<GalleryItem> get() = items

    /** Items removed into the recycle bin while the page is open; [GalleryPanelBinding.selectedText] sums them. */
    val selectedItems: MutableList<GalleryItem> = ArrayList()

    /** Retry of a removal the system held back for the user's permission; run once the user agrees. */
    var confirmAction: (() -> Unit)? = null

    /** The album chooser, made on the first album list. */
    var albumDialog: AlbumDialogFragment? = null

    /** The chosen album: its name ([detail]), bucket id ([label]) and the kind of media to list ([status]). */
    var detail: String = ""
    var label: String = ""
    var status: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanupx_activity_gallery)
        binding = GalleryPanelBinding(findViewById(android.R.id.content))
        binding.ivBack.setOnClickListener(FinishClickListener2(this))
        layout = GalleryLayoutManager(this)
        binding.previewList.layoutManager = layout
        binding.previewList.adapter = listAdapter
        PagerSnapHelper().attachToRecyclerView(binding.previewList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = gridAdapter
        // Preview pixels per thumbnail pixel, known once the strip has laid out its first item
        val scale = Ref.FloatRef().apply { element = 1f }
        binding.recyclerView.post {
            val thumb = binding.recyclerView.getChildAt(0)?.width ?: binding.recyclerView.height
            if (thumb > 0) scale.element = binding.previewList.width.toFloat() / thumb
        }
        binding.recyclerView.addOnScrollListener(GalleryDragScrollListener(this, scale, Ref.FloatRef()))
        binding.previewList.addOnScrollListener(PreviewScrollListener(this, Ref.IntRef(), scale, Ref.FloatRef()))
        val viewModel = GalleryViewModel(repository)
        viewModel.mediaItems.observe(this, AlbumListObserver<Any>(this))
        // The albums (one per media folder and the "all" entries) fill the album chooser
        viewModel.bucketItems.observe(this, GroupListObserver<Any>(this))
        lifecycleScope.launch {
            runCatching { BucketsCoroutine(viewModel, this@GalleryPanel)() }
                .onFailure { Log.w("GalleryPanel", "albums not loaded", it) }
        }
    }

    /** Lists the chosen album ([label]) again, with media of the chosen kind ([status]). */
    fun refresh() {
        lifecycleScope.launch { repository.getMediaData(this@GalleryPanel, label, 0, Int.MAX_VALUE, status) }
    }

    /** The summary line shows once something was removed. */
    fun refreshSelection() {
        binding.selectedText.visibility = if (selectedItems.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    fun getState(): State {
        val first = layout.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return State(currentIndex, currentIndex)
        val view = layout.findViewByPosition(first)
        val index = if (view != null && view.right < view.width / 2) first + 1 else first
        return State(index.coerceAtMost(items.size - 1), currentIndex)
    }

    fun setCurrentIndex(position: Int) {
        if (position !in items.indices) return
        currentIndex = position
        layout.scrollToPositionWithOffset(position, 0)
        binding.recyclerView.smoothScrollToPosition(position)
    }

    companion object {
        @JvmStatic
        fun getGridAdapter(panel: GalleryPanel): TypedListAdapter = panel.gridAdapter

        @JvmStatic
        fun getListAdapter(panel: GalleryPanel): TypedListAdapter = panel.listAdapter

        @JvmStatic
        fun getLayout(panel: GalleryPanel): GalleryLayoutManager = panel.layout

        @JvmStatic
        fun getState(panel: GalleryPanel): State = panel.getState()

        /** Keeps the current index inside the (changed) item list. */
        @JvmStatic
        fun refreshLists(panel: GalleryPanel) {
            panel.currentIndex = panel.currentIndex.coerceIn(0, maxOf(panel.items.size - 1, 0))
        }

        @JvmStatic
        fun selectItem(panel: GalleryPanel, item: GalleryItem) = panel.setCurrentIndex(panel.items.indexOf(item))

        /**
         * Removes [item] into the recycle bin ([GalleryRemover], off the main thread); [RemoveStatusHandler]
         * takes it off the lists once removed, or keeps a retry while the system asks the user.
         */
        @JvmStatic
        fun removeFromGallery(panel: GalleryPanel, item: GalleryItem) {
            panel.confirmAction = null
            panel.lifecycleScope.launch(Dispatchers.IO) {
                runCatching { GalleryRemover(Job.Holder(item), panel, RemoveStatusHandler(panel, item)).doJob() }
                    .onFailure { Log.w("GalleryPanel", "removal of ${item.path} stopped", it) }
            }
        }

        /** Ends a drag: both lists come to rest on [index]. */
        @JvmStatic
        fun snapTo(panel: GalleryPanel, index: Int) {
            panel.dragState = null
            panel.setCurrentIndex(index)
        }
    }
}
