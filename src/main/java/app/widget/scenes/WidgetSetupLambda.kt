/*
 * If a widget is already pinned, calls the fragment's showDialog at once. Otherwise it requests a
 * pin, and enables the periodic MemoryWidgetScheduler update only if the pin is in place right
 * after the request. It then calls showDialog after 3000 ms.
 */
package app.widget.scenes

import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetScheduler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WidgetSetupLambda(private val fragment: WidgetFragment) {
    suspend operator fun invoke() {
        val ctx = fragment.requireActivity()
        if (MemoryWidgetHelper.isWidgetPinned(ctx)) {
            fragment.showDialog()
        } else {
            if (!MemoryWidgetHelper.isWidgetPinned(ctx)) {
                MemoryWidgetHelper.requestPinWidget(ctx)
                if (MemoryWidgetHelper.isWidgetPinned(ctx)) {
                    MemoryWidgetScheduler.enabled = true
                    MemoryWidgetScheduler.schedulePeriodicUpdate(ctx, 0)
                }
            }
            // Set whether or not pinning succeeded, so every later resume also shows the dialog.
            fragment.pendingRefresh.set(true)
            fragment.viewScope.launch {
                delay(3000)
                fragment.showDialog()
            }
        }
    }
}
