package app.scenes.networktest.launcher

import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.o0oo0ooo

object IsMinusOnePredicate : o0oo0ooo<Int?, Boolean> {
    override fun apply(value: Int?): Boolean {
        return value == -1
    }
}
