// The app's event bus (greenrobot's default bus, ooO000Oo.ooO00ooO.ooO00ooO.oOooooO) under the name the
// image clean page posts its row changes by; getInstance/refresh are in app/clean/ui/RemoveMediaCalls.kt.
package eventbus.core.impl

typealias CompositeBus = ooO000Oo.ooO00ooO.ooO00ooO.oOooooO
