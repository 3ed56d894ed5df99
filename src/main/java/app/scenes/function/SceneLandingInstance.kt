/*
 * Sets up a shared routing step that puts the int 2 into an ARouter Postcard, under a key read
 * from StringCipher.
 */
package app.scenes.function

import com.alibaba.android.arouter.facade.Postcard
import guard.strings.StringCipher

class WifiSceneProcessor : (Postcard) -> Unit {

    override fun invoke(base: Postcard) {
        base.withInt(StringCipher.decrypt(byteArrayOf(), 139), 2)
    }

    companion object {
        @JvmField
        val INSTANCE = WifiSceneProcessor()
    }

}
