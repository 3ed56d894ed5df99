/*
 * Shows a dialog for a result only when the network is connected. Offline, it logs and shows an
 * info toast and stops. Online, it posts a LoadTask through a LifecycleTaskRunner built from the
 * host, and the task shows the dialog and passes each emitted result code to the caller's
 * callback.
 */
package app.award.dialog

import androidx.core.content.ContextCompat
import app.base.framework.core.di.holder.ComponentHolder
import app.base.framework.core.di.holder.LifecycleTaskRunner
import app.base.framework.core.ui.BaseDialogFragment
import app.base.framework.core.util.log.LoggerFactory
import app.guard.text.codec.impl.ByteStringDecoder
import app.lottery.lib.common.R
import app.work.NetworkUpdateScheduler
import common.core.ktx.rx.subscribeBy
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR
import o00OOO0O.o0oooOo0.ooOOoO0_2
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

class DataLoader(private var host: LifecycleOwner) {

    private val application = ComponentHolder.baseAppComponent.application()
    /**
     * Built from the same host owner, so posted tasks go through a runner tied to that lifecycle
     * owner.
     */
    private var taskRunner = LifecycleTaskRunner(host)

    fun loadWithRetry(
        source: BaseDialogFragment,
        manager: FragmentManager,
        key: String,
        callback: (Int) -> Unit
    ) {
        // Without a network connection only log and show an info toast
        if (!NetworkUpdateScheduler.isConnected) {
            LoggerFactory.tag(ooOOoO0_2.oOOooo00(byteArrayOf(), 67))
                .log(ByteStringDecoder.decode(byteArrayOf(), 82))

            val msg = application.getString(R.string.network_cnn_err)

            val context = ComponentHolder.baseAppComponent.application()
            // Toasty.custom takes icon, tint colour, text colour, duration 0 (short), then flags
            // to show the icon and apply the tint.
            Toasty.custom(
                context,
                msg,
                o00OOO0O.oOOo0OO0.oo00o000.ooO00ooO.ooO00ooO.oOOo0OO0(context, ToastyR.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(context, ToastyR.color.infoColor),
                ContextCompat.getColor(context, ToastyR.color.defaultTextColor),
                0,
                true,
                true
            ).show()
            // The early return means the callback is never invoked while offline.
            return
        }

        taskRunner.post(LoadTask(source, manager, key, callback))
    }

    class LoadTask(
        private val source: BaseDialogFragment,
        private val manager: FragmentManager,
        private val key: String,
        private val callback: (Int) -> Unit
    ) : Runnable {

        override fun run() {
            // Every onNext from the dialog's result stream reaches the callback, so a stream that
            // emits several codes calls it several times.
            subscribeBy(
                source.showForResult(manager, key),
                onNext = { code -> callback.invoke(code) }
            )
        }
    }

    companion object
}
