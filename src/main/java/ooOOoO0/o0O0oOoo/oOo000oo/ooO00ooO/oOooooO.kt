package ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO

typealias oOooooO = com.google.gson.annotations.SerializedName
