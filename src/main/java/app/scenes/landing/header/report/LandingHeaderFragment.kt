/*
 * Lists the cards of the current scene in a vertical RecyclerView header. initData reads sceneItem
 * from the activity-scoped ScenesViewModel and keeps its cards. initView then builds a
 * MultiTypeAdapter that renders each PriorityItem through a SceneDelayAdapter with delay turned
 * on. The adapter only gets rows if initData has already set items.
 */
package app.scenes.landing.header.report

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import app.feature.scenes.R
import app.scenes.function.AdConfig as EnvelopeTestLandingStyle
import app.feature.scenes.databinding.EnvelopeHeaderBinding
import app.data.records.PriorityItem
import app.cleanup.adapter2.SceneDelayAdapter
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import java.util.Collections

class LandingHeaderFragment : BaseFragment() {

    var items: List<PriorityItem>? = null

    override fun getLayoutId(): Int
        = R.layout.scenes_fragment_landing_header_envelope


    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(), ScenesViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    /**
     * For any sceneItem that is not an EnvelopeTestLandingStyle, items stays null and the list
     * stays empty.
     */
    override fun initData() {
        val sceneItem = (mModel as ScenesViewModel).sceneItem
        if (sceneItem is EnvelopeTestLandingStyle) {
            items = sceneItem.cards
        }
    }

    override fun initView() {
        (mBinding as EnvelopeHeaderBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext())

        val adapter by lazy {
            val itemAdapter = SceneDelayAdapter().apply { delayEnabled = true }
            val adapter = MultiTypeAdapter()
            adapter.register(PriorityItem::class, itemAdapter)
            adapter
        }
        (mBinding as EnvelopeHeaderBinding).recyclerView.adapter = adapter
        // A null or empty items leaves the adapter untouched. Otherwise a mutable copy is sorted
        // by PriorityItem's natural order, so the list held in items keeps its own order.
        items?.let {
            if (it.isNotEmpty()) {
                val list = it.toMutableList()
                if (list.size > 1) {
                    Collections.sort(list)
                }
                adapter.items = list
            }
        }
        // Runs on every path, including the empty one, after the adapter is attached to the
        // RecyclerView.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
