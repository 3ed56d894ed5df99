package oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo

typealias ooO00ooO = io.reactivex.rxjava3.functions.Action
