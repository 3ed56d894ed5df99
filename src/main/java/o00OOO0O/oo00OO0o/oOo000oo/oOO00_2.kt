package o00OOO0O.oo00OO0o.oOo000oo

typealias oOO00_2 = androidx.fragment.app.FragmentManager
