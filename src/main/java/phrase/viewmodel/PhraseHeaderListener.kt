/*
 * Closes the hosting activity on a wallet tap. On a back tap it sends an in-process broadcast
 * through LocalBroadcastManager, using the app-wide context.
 */
package phrase.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.base.core.di.component.holder.ComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2

class PhraseHeaderListener(
    val fragment: PhraseFragment
): CommonHeaderToolbar.ToolbarListener {
    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }

    override fun onBackClick() {
        // The action comes from a decode call, so a receiver must register for that same action to
        // see this broadcast.
        val intent = Intent(ooOOoO0_2.oOOooo00(byteArrayOf(), 75))
        LocalBroadcastManager.getInstance(ComponentHolder.baseAppComponent.context()).sendBroadcast(intent)
    }
}
