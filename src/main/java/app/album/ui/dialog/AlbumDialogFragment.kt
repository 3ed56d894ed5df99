/*
 * Shows ShareLink rows in a two-column grid inside a dialog whose heights and spacing are fixed dp
 * values converted with the display density. onCreateView inflates the binding, wires the dismiss
 * button and attaches the adapter. The adapter sends row clicks to AlbumItemClickHandler, which
 * reads itemClickListener, so callers set it through addItemClickListener before a row is tapped.
 */
package app.album.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.loading.ItemAdapter
import app.gallery.actions.LayoutIds
import app.cleanup.adapter.BucketAdapter
import app.album.ui.databinding.AlbumDialogBinding
import app.gallery.model.ShareLink
import app.base.ui.core.common.app.ComponentHolder
import app.base.ui.core.common.widget.decoration.Offset
import app.base.ui.core.dialog.BaseDialogFragment
import app.util.device.metrics.DisplayHelper
import com.drakeet.multitype.MultiTypeAdapter
import o00OOO0O.oo0oo.ooOOoO0.oo000Oo_2

class AlbumDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AlbumDialogBinding
    /**
     * Built on first access in onCreateView and then kept, so a recreated view reuses the same
     * adapter and click handler.
     */
    val albumAdapter: MultiTypeAdapter by lazy {
        val adapter = MultiTypeAdapter()
        val delegate = BucketAdapter()
        delegate.clickListener = AlbumItemClickHandler(this)
        adapter.register(ShareLink::class.java, delegate)
        adapter
    }
    var items: MutableList<ShareLink> = mutableListOf()
    /**
     * Stays null until addItemClickListener runs; while it is null, a row tap only dismisses the
     * dialog.
     */
    var itemClickListener: ItemAdapter.OnItemClickListener<ShareLink>? = null

    // 312dp in pixels
    override fun getPeekHeight(): Int {
        // Adding 0.5 before toInt rounds to the nearest pixel: at density 1.33, 312 × 1.33 =
        // 414.96, plus 0.5 gives 415.46, truncated to 415.
        val resources = ComponentHolder.baseAppComponent.context.resources
        return (DisplayHelper.getDisplayMetrics(byteArrayOf(), 168, resources).density * 312.0f + 0.5f).toInt()
    }

    // 473dp in pixels
    override fun getMaxHeight(): Int =
        (DisplayHelper.getDisplayMetrics(byteArrayOf(), 168, ComponentHolder.baseAppComponent.context.resources).density * 473.0f + 0.5f).toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Because attachToRoot is false, the layout is not added to container here.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.cleanupx_dialog_album,
            container,
            false
        )
        binding.dismissButton.setOnClickListener(DismissOnClickListener(this))
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // At density 2, the spacing is 7 × 2 + 0.5 = 14.5, truncated to 14 px.
        binding.recyclerView.addItemDecoration(
            oo000Oo_2(activity, 0).apply {
                // 7dp spacing between grid items
                oO0o0OOO(
                    Offset(
                        (DisplayHelper.getDisplayMetrics(
                            byteArrayOf(),
                            168,
                            ComponentHolder.baseAppComponent.context.resources
                        ).density * 7.0f + 0.5f).toInt()
                    )
                )
            }
        )
        binding.recyclerView.adapter = albumAdapter
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The pick listener; rows are [ShareLink]s whatever the listener's declared item type. */
    @Suppress("UNCHECKED_CAST")
    fun addItemClickListener(listener: ItemAdapter.OnItemClickListener<*>) {
        // Each call replaces the earlier listener, so only one is held at a time.
        itemClickListener = listener as ItemAdapter.OnItemClickListener<ShareLink>
    }

    companion object {
        fun newInstance(): AlbumDialogFragment = AlbumDialogFragment()
    }
}
