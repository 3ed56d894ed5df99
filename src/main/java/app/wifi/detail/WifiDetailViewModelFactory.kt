/*
 * Creates a WifiDetailViewModel with a new WifiRepository for each request whose class it can be
 * assigned to. Any other requested class throws IllegalArgumentException.
 */
package app.wifi.detail

import app.home.data.WifiRepository
import app.util.text.StringDecoder
import o00OOO0O.oo0O0o00.o0oOOooO
import androidx.lifecycle.ViewModel

class WifiDetailViewModelFactory : o0oOOooO.oOOo0OO0 {

    override fun <T : ViewModel> ooO00ooO(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WifiDetailViewModel::class.java)) {
            return WifiDetailViewModel(WifiRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 252))
    }
}
