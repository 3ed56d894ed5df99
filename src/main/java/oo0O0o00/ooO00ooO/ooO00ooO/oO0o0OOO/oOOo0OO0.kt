package oo0O0o00.ooO00ooO.ooO00ooO.oO0o0OOO

import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooO00ooO

class oOOo0OO0(@JvmField val ooO00ooO: () -> Unit) : ooO00ooO {

    override fun run() {
        ooO00ooO.invoke()
    }
}
