package com.tz.gg.kits.newtab

import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

/** The first page a tab's fragment source gives, or null if it gives none; its error is thrown. */
fun <T : Any> oo000Oo_2<T>.get(): T? = firstElement().blockingGet()
