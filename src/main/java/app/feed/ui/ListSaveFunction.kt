/*
 * Records each non-empty article list in ApiProvider.pendingLists and builds a stream from
 * JsonListSubscriber to save it, with PageIndexLogger receiving the emitted count; empty lists are
 * ignored.
 */
package app.feed.ui

import app.task.adapters.o0oo0ooo

object ListSaveFunction : (List<Article>) -> Unit {
    override fun invoke(items: List<Article>) {
        if (items.isNotEmpty()) {
            val pending = ApiProvider.pendingLists
            // Holding the pending list's lock serializes concurrent callers' adds and saves.
            synchronized(pending) {
                pending.add(items)
                if (items.isNotEmpty()) {
                    val itemList = JsonListSubscriber(items)
                    val observable = oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oOo000oo(itemList)
                    val scheduler = oo0O0o00.ooO00ooO.ooO00ooO.oooo0OOO.ooO00ooO.oOooooO_3
                    observable.O000OO0O(scheduler).o0oo0ooo(onNext = PageIndexLogger)
                }
            }
        }
    }
}
