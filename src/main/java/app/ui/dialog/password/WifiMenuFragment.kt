/*
 * A bottom-anchored dialog that shows a four-column grid of actions for one Wi-Fi entry.
 * newInstance puts the entry into the shared DataHolder singleton and then returns a bare
 * fragment. onActivityCreated reads an entry back from that holder, dismisses itself if none is
 * found, and otherwise binds the list and the cancel button. It also fills the adapter with action
 * items chosen by connection state. Item clicks go to a PasswordConfirmBinder that holds this
 * fragment.
 */
package app.ui.dialog.password

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.link.router.EventSink
import app.databinding.WifiDialogMenuBinding
import app.guide.config.ParcelableState
import app.permission.request.ViewClicks
import app.network.connectivity.WifiInfo2
import app.text.StringCipher
import app.ui.base.BaseDialogFragment
import app.ui.common.store.DataHolder
import app.ui.common.theme.ThemeHelper
import app.util.crypt.StringDecoder
import app.util.reflect.ObjectAccess
import app.wifi.menu.adapter.WifiMenuAdapter
import app.wifi.viewmodel.WifiScanViewModel
import app.wifi.viewmodel.WifiViewModelFactory

class WifiMenuFragment : BaseDialogFragment() {
    /**
     * Null until onActivityCreated finds an entry in the holder.
     */
    var args: WifiInfo2? = null

    lateinit var binding: WifiDialogMenuBinding

    /**
     * A Lazy object, not a delegate, so callers read it through value. It is scoped to the
     * activity, so other fragments of that activity get the same instance.
     */
    val viewModel = lazy {
        val a = requireActivity()
        val f = WifiViewModelFactory()
        val p = ViewModelProvider(a, f)
        p[WifiScanViewModel::class.java]
    }

    /**
     * Built on first use. Each ParcelableState item is rendered by WifiMenuAdapter, whose clicks
     * are routed to this fragment.
     */
    val adapter: ItemAdapter by lazy {
        val itemAdapter = ItemAdapter()
        val binder = WifiMenuAdapter()
        binder.clickListener = PasswordConfirmBinder(this@WifiMenuFragment)
        itemAdapter.register(ParcelableState::class, binder)
        itemAdapter
    }

    override fun getThemeRes(): Int {
        return ThemeHelper.dialogTheme()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // The binding is kept in the field so onActivityCreated can reach the list and cancel
        // views.
        val binding = DataBindingUtil.inflate<WifiDialogMenuBinding>(inflater, R.layout.wifi_dialog_menu, parent, false)
        this.binding = binding
        return this.binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventSink.logEvent(StringCipher.decode(byteArrayOf(), 85))
        val key = StringCipher.decode(byteArrayOf(), 53)
        // The Wi-Fi entry is handed over through the shared holder by newInstance
        if (DataHolder.instance == null) {
            DataHolder.instance = DataHolder()
        }
        val holder = DataHolder.instance!!
        // The safe cast yields null both when the key is absent and when the stored value is
        // another type.
        val a = holder.get(key) as? WifiInfo2
        args = a
        if (a == null) {
            // The state-loss variant avoids the exception a plain dismiss throws after the state
            // has been saved.
            dismissAllowingStateLoss()
            return
        }

        binding.setupList(a)
        val l = GridLayoutManager(context, 4)
        binding.list.layoutManager = l
        ViewClicks.setClickListener(binding.cancel) {
            EventSink.logEvent(StringDecoder.decode(byteArrayOf(), 172))
            dismiss()
        }

        val items = ArrayList<ParcelableState>()
        // Add order is display order. A connected entry gets six actions and any other entry gets
        // three.
        if (a.connected) {
            items.add(ParcelableState(12))
            items.add(ParcelableState(11))
            items.add(ParcelableState(9))
            items.add(ParcelableState(4))
            items.add(ParcelableState(1005))
            items.add(ParcelableState(1007))
        } else {
            items.add(ParcelableState(1008))
            items.add(ParcelableState(11))
            items.add(ParcelableState(1005))
        }
        val rv = binding.list
        // The adapter is attached only when this read on the list returns null. Items are set on
        // the adapter in both cases.
        if (ObjectAccess.read(byteArrayOf(), 86, rv) == null) {
            binding.list.adapter = adapter
        }
        adapter.setItems(items)
        // The whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    override fun setupWindow(window: Window) {
        // Pairs with the bottom gravity below, so the dialog slides up from the screen edge.
        window.setWindowAnimations(R.style.WifiDialogBottom2Top)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once, when the companion is first loaded.
            StringDecoder.decode(byteArrayOf(), 246)
        }

        fun newInstance(info: WifiInfo2): WifiMenuFragment {
            if (DataHolder.instance == null) {
                DataHolder.instance = DataHolder()
            }
            val holder = DataHolder.instance!!
            // The entry is stored before the fragment exists, so it is already in the holder when
            // onActivityCreated runs.
            holder.put(StringDecoder.decode(byteArrayOf(), 101), info)
            return WifiMenuFragment()
        }
    }
}
