/*
 * Captures the generic List<Notice> type so Gson can deserialize cached notice lists.
 */
package app.ads.cpu

import app.share.model.Notice
import com.google.gson.reflect.TypeToken

internal class ReadFromCacheTypeToken :
    TypeToken<List<Notice>>() {
}
