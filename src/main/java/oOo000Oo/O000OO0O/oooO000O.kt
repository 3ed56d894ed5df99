// kotlin.text's StringsKt facade under its obfuscated name; oOooooO is the compiled default-argument
// form of startsWith (the mask says which arguments were left to their defaults).
package oOo000Oo.O000OO0O

object oooO000O {
    @JvmStatic
    fun oOooooO(self: String, prefix: String, ignoreCase: Boolean, mask: Int): Boolean =
        self.startsWith(prefix, if (mask and 2 != 0) false else ignoreCase)
}
