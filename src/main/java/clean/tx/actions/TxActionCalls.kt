// Calls of the Tencent clean page's actions in the forms they were written against: RequestCache's
// static getInstance and the QQ clean scene's task list under the WeChat scene's name.
package clean.tx.actions

import app.cache.lazy.RequestCache
import app.data.records.TaggedAction
import app.scenes.function.QqCacheCleanScenes

internal fun RequestCache.Companion.getInstance(): RequestCache = RequestCache.instance

internal var QqCacheCleanScenes.taskItems: MutableList<TaggedAction>
    get() = tasks
    set(value) {
        tasks = value
    }
