// kotlin.text.Charsets under its obfuscated name: ooO00ooO is UTF-8.
package oOo000Oo.O000OO0O

import java.nio.charset.Charset

object ooO00ooO {
    @JvmField
    val ooO00ooO: Charset = Charsets.UTF_8
}
