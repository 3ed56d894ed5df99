/*
 * Starts an explicit activity named by decoded package and class strings through the held
 * fragment, returning whether the start call completed.
 */
package app.scenes.networktest.launcher

import android.content.Context
import android.content.Intent
import app.util.text.codec.impl.ByteStringDecoder
import support.codec.XorCipher

class AdConfig : PermissionHeaderFragment.ActivityStarter {

    @JvmField val viewModel: PermissionHeaderFragment

    constructor(viewModel: PermissionHeaderFragment){
        this.viewModel = viewModel
    }

    override fun startActivity(context: Context): Boolean {
        val intent = Intent().apply {
            setClassName(
                XorCipher.decode(byteArrayOf(), 97),
                ByteStringDecoder.decode(byteArrayOf(), 229),
            )
        }
        try {
            viewModel.startActivity(intent)
            return true
        } catch (e: Exception) {

        }
        // Reached only when startActivity threw; the exception is dropped and the caller just sees
        // false.
        return false
    }
}
