package app.fragment.launch

import app.page.state.FragmentSupplier
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.o0oo0ooo

object FragmentExtractor : o0oo0ooo<Any, Any> {

    override fun apply(o: Any): Any {
        return (o as FragmentSupplier).fragment
    }
}
