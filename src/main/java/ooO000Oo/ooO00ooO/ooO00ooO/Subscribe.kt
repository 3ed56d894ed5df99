package ooO000Oo.ooO00ooO.ooO00ooO

typealias Subscribe = org.greenrobot.eventbus.Subscribe
