/*
 * Holds a mutable holder slot that starts as null and a fixed holder built with all-null fields.
 * Each holder carries three nullable reflected Method references.
 */
package oOo000Oo.oooo0OOO.oooO000O.ooO00ooO

import java.lang.reflect.Method

object oOo000oo {
    @JvmField
    var oOOo0OO0: ooO00ooO? = null
    class ooO00ooO(
        @JvmField val ooO00ooO: Method?,
        @JvmField val oOOo0OO0: Method?,
        @JvmField val oOooooO: Method?
    )

    @JvmField
    val ooO00ooO : ooO00ooO = ooO00ooO(null,null,null)
}
