// kotlin.collections' CollectionsKt facade under its obfuscated name; oooO000O is elementAt, ooooOOo toMutableList,
// oOO00 take.
package oOo000Oo.o0oo0ooo

object ooOOoO0_2 {
    @JvmStatic
    fun <T> oooO000O(items: Iterable<T>, index: Int): T = items.elementAt(index)

    @JvmStatic
    fun <T> ooooOOo(items: Collection<T>): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> oOO00(items: Iterable<T>, count: Int): List<T> = items.take(count)
}
