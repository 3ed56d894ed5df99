package com.vellafen.sceneslib.ui.zenroRex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import zenrorex.viewmodel.FragmentHolder
import zenrorex.viewmodel.ItemClickListener
import zenrorex.viewmodel.TaskToggleListener
import zenrorex.viewmodel.ViewModelFactory
import zenrorex.viewmodel.ZenroRexViewModel

/**
 * The junk-detail page: groups of junk files ([ZenroRexViewModel.getItems]) with their entries.
 * A group row's click opens or closes the group, its check box selects every entry of it
 * ([groupClickListener]); an entry row's click selects the entry ([entryClickListener]).
 */
class ZenroRexFragment : Fragment(), FragmentHolder {

    override val fragment: Fragment
        get() = this

    val groupClickListener = ItemClickListener(this)
    val entryClickListener = TaskToggleListener(this)

    companion object {
        /** The page's view model, made by the package's factory and kept in the page's store. */
        @JvmStatic
        fun viewModelOf(fragment: Fragment): ZenroRexViewModel =
            ViewModelProvider(fragment, ViewModelFactory()).get(ZenroRexViewModel::class.java)
    }
}
