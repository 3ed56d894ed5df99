package ooOOoO0.oo00OO0o.ooO00ooO

typealias oOooooO<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
