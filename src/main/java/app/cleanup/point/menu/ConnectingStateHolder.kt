/*
 * Reacts to clicks on menu items from a MenuHolder, acting only on the fix button and picking an
 * action by matching the item's type against decoded constants. One branch opens the provider
 * through ProviderFacade with the fragment's context. Another requests permissions on the
 * fragment's activity, with errors passed to ErrorLogLambda. When the result check passes, it
 * fetches the menu list into the fragment's PointViewModel within viewModelScope; otherwise it
 * posts a toast. The other branches do nothing.
 */
package app.cleanup.point.menu

import android.view.View
import androidx.lifecycle.viewModelScope
import codec.text.TextDecoder
import app.integration.bridge.ProviderFacade
import app.ui.toast.ToastUtils
import app.ui.loading.OnItemClickListener
import app.data.records.TypeName
import com.vellafen.module.cleanup.R
import com.support.flags.core.BooleanChecks
import com.support.text.codec.core.StringDecoder
import kotlinx.coroutines.launch
import app.task.adapters.o0oo0ooo
import java.util.Arrays

class ConnectingStateHolder(val holder: MenuHolder) : OnItemClickListener<TypeName> {

    override fun onItemClick(view: View, pos: Int, item: TypeName) {
        // Clicks on any other view of the row are ignored.
        if(view.id != R.id.fixit_btn) return
        val fragment = holder.fragment
        when(item.type){
            StringDecoder.decode(byteArrayOf(), 191) -> {
            }
            TextDecoder.decode(byteArrayOf(), 8) -> {
                ProviderFacade.open(fragment.requireContext())
            }
            StringDecoder.decode(byteArrayOf(), 222) -> {
            }
            StringDecoder.decode(byteArrayOf(), 34) -> {
                val permissions = arrayOf<String>()
                // Request the permissions, then load the menu list once they are granted
                fragment.activity?.let {
                    ooOOoO0.o0oooOo0.ooO00ooO.oO0o0OOO(it).oOooooO(*Arrays.copyOf(permissions, 1))
                        .o0oo0ooo(ErrorLogLambda) {
                            if (BooleanChecks.isTrue(byteArrayOf(77), 47, it)) {
                                // This throws ClassCastException if the fragment's model is not a
                                // PointViewModel.
                                val value = fragment.mModel as PointViewModel
                                value.viewModelScope.launch {
                                    value.menuList.oooOO(value.repository.value.menuApi.value.fetchMenuList())
                                }
                            } else ToastUtils.postToast(StringDecoder.decode(byteArrayOf(), 176))
                        }
                }
            }
            TextDecoder.decode(byteArrayOf(), 247) -> {
            }
        }
    }

}
