// The pieces of the hotspot page's steps: the write-settings request and its answer, the tip list,
// the scene's state, and the last step that starts the hotspot.
package com.vellafen.sceneslib.ui.scenes.model.ap

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.scenes.networktest.launcher.WifiApViewModel
import com.dn.vi.app.base.app.baseAppComponent
import com.dn.vi.app.base.arch.state.SuccessState
import com.dn.vi.app.base.arch.state.ViewState
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.data.TipItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Whether the app may change system settings (always so before Android 6). */
internal fun canWriteSettings(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(baseAppComponent.application())

/** Opens the system page where the user lets this app change system settings. */
class WriteSettingsRequest(
    private val application: Application,
    private val launcher: ActivityResultLauncher<Intent>,
) : Runnable {
    override fun run() {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + application.packageName))
        launcher.launch(intent)
    }
}

/** Back from the settings page: the state becomes whether the permission is now held. */
class WriteSettingsResultCallback(private val viewModel: WifiApViewModel) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        viewModel.writeSettingsState.oooOO(SuccessState(canWriteSettings()))
    }
}

/** Resumes the step with the dialog's answer (true: go on to the permission). */
class DialogResultHandler(private val continuation: Continuation<Boolean>) : (Boolean) -> Unit {
    private var done = false

    override fun invoke(accepted: Boolean) {
        if (done) return
        done = true
        continuation.resume(accepted)
    }
}

/** Resumes the permission step once the write-settings state is settled, with whether it is held. */
class WriteSettingsObserver(
    private val fragment: WifiApFragment,
    private val continuation: Continuation<Boolean>,
) : Observer<ViewState<Boolean>> {
    private var done = false

    override fun onChanged(value: ViewState<Boolean>) {
        if (done || value !is SuccessState) return
        done = true
        ViewModelProvider(fragment.requireActivity())[WifiApViewModel::class.java].writeSettingsState.removeObserver(this)
        continuation.resume(value.value || canWriteSettings())
    }
}

/** Shows the tip list once it is ready. */
class TipListObserver(private val fragment: WifiApFragment) : Observer<ViewState<List<TipItem>>> {
    override fun onChanged(value: ViewState<List<TipItem>>) {
        if (value !is SuccessState) return
        val adapter = fragment.mBinding.recyclerView.adapter as? MultiTypeAdapter ?: return
        adapter.items = value.value
        adapter.notifyDataSetChanged()
    }
}

/** Shows the description once the scene's ad is ready. */
class ScenesObserver(private val fragment: WifiApFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value && fragment.view != null) fragment.mBinding.describeLayout.root.visibility = View.VISIBLE
    }
}

/**
 * The page's last step: turns the hotspot on ([WifiApViewModel.startOp]: Wi-Fi off, the hotspot started with
 * its name and password, at least 8 s in all) and goes on; a failure stops the run.
 */
fun FinishStepBlock(fragment: WifiApFragment, continuation: Continuation<Boolean>): suspend CoroutineScope.() -> Unit = {
    val ok = try {
        ViewModelProvider(fragment.requireActivity())[WifiApViewModel::class.java].startOp()
        true
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        false
    }
    continuation.resume(ok)
}
