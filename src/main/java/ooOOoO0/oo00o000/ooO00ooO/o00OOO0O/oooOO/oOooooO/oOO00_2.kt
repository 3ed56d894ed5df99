package ooOOoO0.oo00o000.ooO00ooO.o00OOO0O.oooOO.oOooooO

typealias oOO00_2 = com.bumptech.glide.load.resource.bitmap.RoundedCorners
