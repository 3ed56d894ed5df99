/*
 * Shows scene guides in a vertical list: createView inflates the binding layout and wires a
 * multi-type adapter whose guide delegate reports clicks to this container; updateData swaps the
 * items and redraws all rows.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.cleanup.R
import com.app.cleanup.databinding.CleanupTxReconmendBinding
import app.recommend.listeners.RecommendContainerClickListener
import scenes.guide.SceneGuide
import app.cleanup.adapter2.LandingGuideAdapter
import com.drakeet.multitype.MultiTypeAdapter

class RecommendViewContainer(context: Context) : BaseViewContainer<List<SceneGuide>>(context) {

    /**
     * Both are set in createView, which runs from the base constructor.
     */
    lateinit var binding: CleanupTxReconmendBinding
    lateinit var adapter: MultiTypeAdapter

    fun updateData(context: Context, data: Any) {
        // Unchecked cast: a non-list argument throws, and element types go unchecked.
        val d = (data as List<SceneGuide>)
        adapter.items = d
        adapter.notifyDataSetChanged()
    }

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        setView(view)
        // bind returns null for a layout without data binding, and !! then throws.
        binding = DataBindingUtil.bind(view)!!
        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
        val layout = RelativeLayout.LayoutParams(-1, -2)
        view.layoutParams = layout

        val rv = binding.recyclerView
        adapter = MultiTypeAdapter()
        val adapter1 = LandingGuideAdapter()
        adapter1.clickListener = RecommendContainerClickListener(this)
        adapter.register(SceneGuide::class, adapter1)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rv.layoutManager = layoutManager
        rv.adapter = adapter
        return view
    }
}
