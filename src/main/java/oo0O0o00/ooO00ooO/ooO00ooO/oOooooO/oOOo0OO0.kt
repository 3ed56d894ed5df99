package oo0O0o00.ooO00ooO.ooO00ooO.oOooooO

typealias oOOo0OO0 = io.reactivex.rxjava3.disposables.Disposable
