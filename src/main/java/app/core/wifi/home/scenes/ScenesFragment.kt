package app.core.wifi.home.scenes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.feature.item.HomeItem
import app.core.wifi.home.scenes.binder.HotItemBinder
import app.home.click.HomeViewModelFactory
import app.home.click.ScenesInitializer
import com.drakeet.multitype.MultiTypeAdapter

/** The scenes list embedded in the Wi-Fi home page: the home menu's favourite functions. */
class ScenesFragment : Fragment() {

    val model: ScenesInitializer by lazy {
        ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(ScenesInitializer::class.java)
    }

    val adapter = MultiTypeAdapter().also { it.register(HomeItem::class, HotItemBinder(HotItemClick(this, it))) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        model.pagesLiveData.observe(viewLifecycleOwner) { state ->
            adapter.items = state.secondary.orEmpty()
            adapter.notifyDataSetChanged()
        }
    }
}
