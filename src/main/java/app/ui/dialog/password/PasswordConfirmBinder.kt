/*
 * Handles a tapped list item by passing it with the fragment's args and hosting activity to the
 * scan view model's dispatchEvent. If args are null, a toast is shown and nothing is dispatched.
 */
package app.ui.dialog.password

import android.view.View
import app.guide.config.ParcelableState
import app.ui.loading.ItemAdapter
import app.ui.toast.ToastUtils
import app.wifi.viewmodel.WifiScanViewModel
import cipher.XorCipher

class PasswordConfirmBinder(val host: PasswordListHolder) : ItemAdapter.OnItemClickListener<ParcelableState> {

    override fun onItemClick(view: View, position: Int, item: ParcelableState) {
        val fragment = host.fragment
        val state = fragment.args
        if (state == null) {
            val msg2 = XorCipher.decodeString(byteArrayOf(), 0x78)
            ToastUtils.showToast(msg2)
            return
        }
        val viewModel = fragment.viewModel.value as WifiScanViewModel
        val activity = fragment.requireActivity()
        val success = viewModel.dispatchEvent(activity, item, state)
        // The fragment stays open when dispatch fails, so the user can pick again.
        if (success) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
