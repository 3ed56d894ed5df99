package app.wifi.detail

import app.guide.config.LabeledConfigEntry
import app.home.data.WifiRepository
import app.ui.base.BaseViewModel
import app.util.text.StringDecoder
import o00OOO0O.oo0O0o00.o0OOooO0_2

class WifiDetailViewModel(val repository: WifiRepository) : BaseViewModel() {
    companion object {
        init {
            // Decoded once on class load; the result is not kept
            StringDecoder.decode(byteArrayOf(), 87)
        }
    }

    val details: o0OOooO0_2<List<LabeledConfigEntry>> = o0OOooO0_2()
}
