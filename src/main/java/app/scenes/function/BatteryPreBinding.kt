/*
 * Puts the int 4 under a deciphered key into each router Postcard passed in.
 */
package app.scenes.function

import com.alibaba.android.arouter.facade.Postcard
import tools.crypt.StringCipher

object BatteryPreBinding : Function1<Postcard, Unit> {

    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringCipher.decrypt(byteArrayOf(), 225), 4)
    }
}
