// kotlin.collections' CollectionsKt facade under its obfuscated name; oooO000O is elementAt.
package oOo000Oo.o0oo0ooo

object ooOOoO0_2 {
    @JvmStatic
    fun <T> oooO000O(items: Iterable<T>, index: Int): T = items.elementAt(index)
}
