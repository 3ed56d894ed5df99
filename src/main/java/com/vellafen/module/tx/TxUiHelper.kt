package com.vellafen.module.tx

import app.base.di.ComponentHolder
import app.cleanup.res.R

/** Look of the Tencent clean page header: lottie image folder, animation file, summary text. */
class TxUiConfig(val folder: String, val animationFile: String, val text: CharSequence)

object TxUiHelper {
    /** The header look for clean type 2 (WeChat) and 4 (QQ); null for other types. */
    @JvmStatic
    fun getUiConfig(type: Int): TxUiConfig? {
        if (type != 2 && type != 4) return null
        val context = ComponentHolder.baseAppComponent.getContext()
        return TxUiConfig("tx_clean/", "tx_clean/scan.json", context.getString(R.string.clean4_tx_scanning))
    }
}
