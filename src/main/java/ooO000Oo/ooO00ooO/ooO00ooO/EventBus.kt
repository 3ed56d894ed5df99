package ooO000Oo.ooO00ooO.ooO00ooO

typealias EventBus = org.greenrobot.eventbus.EventBus
