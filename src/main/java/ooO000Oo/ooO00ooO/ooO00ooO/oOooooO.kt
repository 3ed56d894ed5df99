// org.greenrobot.eventbus.EventBus under its obfuscated name: oOOo0OO0() gives the default bus,
// o0oo0ooo posts an event on it.
package ooO000Oo.ooO00ooO.ooO00ooO

import org.greenrobot.eventbus.EventBus

class oOooooO private constructor(private val bus: EventBus) {
    fun o0oo0ooo(event: Any) = bus.post(event)

    companion object {
        @JvmStatic
        fun oOOo0OO0(): oOooooO = oOooooO(EventBus.getDefault())
    }
}
