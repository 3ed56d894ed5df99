// The dialog shown while a Wi-Fi network is being connected: the connect steps and a progress bar.
// It connects with the given password, checks the network it lands on, and on closing hands the
// final NetworkState (its ordinal) to whoever showed it (showForResult).
package app.wifi.connecting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.base.dialog.BaseDialogFragment
import app.guide.config.ConfigEntry
import app.network.connectivity.NetworkData
import app.network.connectivity.WifiInfo2
import app.util.ScopeLauncher
import app.wifi.menu.adapter.WifiConnectingAdapter
import app.wifi.viewmodel.WifiScanViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.NetworkState
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import wifi.binding.detail.WifiDialogConnectingBinding
import java.util.concurrent.atomic.AtomicReference

class WifiConnectingDialog : BaseDialogFragment() {

    /** The network being connected, its password and the state reached so far. */
    class ResultHolder {
        val ref = AtomicReference<WifiInfo2>()
        var password: String? = null
        var state: NetworkState = NetworkState.UNKNOWN
    }

    val resultHolder = ResultHolder()
    lateinit var binding: WifiDialogConnectingBinding

    val activityViewModel = lazy {
        ViewModelProvider(requireActivity(), WifiViewModelFactory())[WifiScanViewModel::class.java]
    }

    private var connectViewModel: ConnectingViewModel? = null
    private val stepsAdapter by lazy {
        MultiTypeAdapter().apply { register(ConfigEntry::class.java, WifiConnectingAdapter()) }
    }

    fun getConnectViewModel(): ConnectingViewModel =
        connectViewModel ?: ViewModelProvider(this, ConnectingViewModelFactory())[ConnectingViewModel::class.java]
            .also { connectViewModel = it }

    fun getStateHolder(): MultiTypeAdapter = stepsAdapter

    /** Records the state reached (a NetworkState ordinal); it is the result when the dialog closes. */
    fun updateState(state: Int) {
        resultHolder.state = NetworkState.values()[state]
        setResultCode(state)
    }

    fun setResult(state: NetworkState) = updateState(state.ordinal)

    /** Shows the dialog; emits the final state's ordinal once it closes. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> = attach(manager, tag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.wifi_dialog_connecting, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        val wifiItem = resultHolder.ref.get()
        if (wifiItem == null) {
            dismissAllowingStateLoss()
            return
        }
        setResult(NetworkState.CONNECTING)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val viewModel = getConnectViewModel()
        ListObserver<List<ConfigEntry>>(this).onChanged(viewModel.getItems().orEmpty())
        viewModel.changedIds.observe(viewLifecycleOwner, AdapterObserver(this))
        viewModel.progress.observe(viewLifecycleOwner, ProgressObserver(this))
        NetworkData.getInstance().events.observe(viewLifecycleOwner, ConnectingObserver(this))
        val password = resultHolder.password
        viewModel.job = ScopeLauncher.launch(viewModel) {
            coroutineScope {
                launch { viewModel.connectingCoroutine(wifiItem, password, this@WifiConnectingDialog) }
                connectTimeout(viewModel, CONNECT_TIMEOUT, this@WifiConnectingDialog)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        connectViewModel?.job?.cancel()
        super.onDismiss(dialog)
    }

    companion object {
        const val CONNECT_TIMEOUT = 20_000L

        /** A dialog that connects to [wifiInfo] with [password] once shown. */
        fun createConnectLiveData(wifiInfo: WifiInfo2, password: String?): WifiConnectingDialog =
            WifiConnectingDialog().apply {
                resultHolder.ref.set(wifiInfo)
                resultHolder.password = password
            }
    }
}
