/*
 * Serializes the articles to JSON with Gson and stores the result under ApiProvider.kvStoreName.
 * It then emits the list size and completes, but only if the emitter is not disposed.
 */
package app.feed.ui

import common.json.util.GsonUtil
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.O000OO0O_2
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oOOooO0o_2

class JsonListSubscriber(private val items: List<Article>) : O000OO0O_2<Int> {
    override fun ooO00ooO(emitter: oOOooO0o_2<Int>) {
        try {
            val store = (ApiProvider.kvStoreLazy).value as KeyValueStorage
            val name = ApiProvider.kvStoreName
            val json = GsonUtil.getGson().toJson(items)
            store.putString(name, json)
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // A failure goes to the emitter's ooO00ooO; the exception reaches o000oo0 only if the
            // emitter is live and that call returns false.
            if (!emitter.isDisposed && !emitter.ooO00ooO(e)) {
                oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.ooO00ooO.o000oo0(e)
            }
        }
    }
}
