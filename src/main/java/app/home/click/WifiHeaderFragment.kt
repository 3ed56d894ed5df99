package app.home.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.records.UpdateInfo
import app.menu.adapter.HeaderMenuAdapter
import app.menu.adapter.MenuAdapter
import app.menu.adapter.PlusMenuAdapter
import app.scenes.model.tools.ToolsViewModel
import app.scenes.model.tools.ToolsViewModelFactory
import app.wifi.viewmodel.WifiScanViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The Wi-Fi page's header: the home menu's sections (loaded by [ScenesInitializer]) in three lists,
 * each drawn by a menu binder with its own click listener: the header cards ([HeaderMenuAdapter],
 * [WifiClickListener]), the function grid ([MenuAdapter], [SceneClickListener]) and the "more" list
 * ([PlusMenuAdapter], [DeviceClickListener]). A tap runs a tool through the tools view model, or
 * hands the item to the Wi-Fi view model (its menu actions, else the item's scene), and the scenes
 * view model records the use.
 */
class WifiHeaderFragment : Fragment() {

    /** The Wi-Fi page's view model (activity scope, as the Wi-Fi list makes it). */
    val mModel: WifiScanViewModel by lazy {
        ViewModelProvider(requireActivity(), WifiViewModelFactory()).get(WifiScanViewModel::class.java)
    }

    /** The tools view model: runs a tapped tool. */
    val headerViewModel: Lazy<ViewModel> = lazy {
        ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    /** The same tools view model, under the name the function grid's listener reads. */
    val wifiViewModel: Lazy<ViewModel> get() = headerViewModel

    /** The home scenes view model: holds the sections and records the taps. */
    val sceneLazy: Lazy<ViewModel> = lazy {
        ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(ScenesInitializer::class.java)
    }

    val headerAdapter = MultiTypeAdapter().also {
        it.register(UpdateInfo::class, HeaderMenuAdapter(WifiClickListener(this, it)))
    }

    val menuAdapter = MultiTypeAdapter().also {
        it.register(UpdateInfo::class, MenuAdapter(SceneClickListener(this, it)))
    }

    val plusAdapter = MultiTypeAdapter().also {
        it.register(UpdateInfo::class, PlusMenuAdapter(DeviceClickListener(this, it)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).also {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = headerAdapter
            })
            addView(RecyclerView(context).also {
                it.layoutManager = GridLayoutManager(context, 4)
                it.adapter = menuAdapter
            })
            addView(RecyclerView(context).also {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = plusAdapter
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (sceneLazy.value as ScenesInitializer).pagesLiveData.observe(viewLifecycleOwner) { state ->
            show(headerAdapter, state.primary)
            show(menuAdapter, state.secondary)
            show(plusAdapter, state.quaternary)
        }
    }

    private fun show(adapter: MultiTypeAdapter, items: List<UpdateInfo>?) {
        adapter.items = items.orEmpty()
        adapter.notifyDataSetChanged()
    }
}
