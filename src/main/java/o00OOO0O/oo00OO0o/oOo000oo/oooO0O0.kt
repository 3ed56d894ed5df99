package o00OOO0O.oo00OO0o.oOo000oo

typealias oooO0O0 = androidx.fragment.app.FragmentStatePagerAdapter
