// com.drakeet.multitype.MultiTypeAdapter under its obfuscated name: o0oo0ooo registers a view delegate
// for an item class (oO0o0OOO by Java class), oOooooO gives the items, oooO000O sets them.
package ooOOoO0.oo00OO0o.ooO00ooO

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

open class o0oo0ooo : MultiTypeAdapter() {
    fun <T : Any> o0oo0ooo(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    fun oOooooO(): List<Any> = items

    /** register(clazz, delegate) under its short name. */
    fun <T : Any> oO0o0OOO(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    /** Sets the items (notifying is left to the caller). */
    fun oooO000O(list: List<Any>) {
        items = list
    }

    fun setData(list: List<Any>) = oooO000O(list)
}
