/*
 * Holds search screen state: a hotword list resource mapped down to a single-hotword resource, and
 * the current query text. search records the query, reports an event and opens a result fragment
 * on the activity. fetchHotwords reads cached query items on the IO dispatcher, refreshes them
 * from the remote service when they are stale or missing, saves fresh results back without
 * waiting, and maps the items to Hotword values. Nothing shown here posts fetch results into
 * hotwords.
 */
package app.search.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.quavilor.search.SearchingActivity
import com.analytics.report.core.EventTracker
import com.core.base.app.data.cache.CacheStore
import com.core.base.app.data.cache.coroutine.dispatcherProvider
import com.core.base.app.log.util.Logs
import com.core.base.app.ui.mvvm.viewmodel.BaseViewModel
import com.core.base.app.ui.resource.Resource
import com.core.base.app.ui.resource.ResourceLiveData
import com.core.base.app.ui.scene.SearchScene
import app.search.viewmodel.SearchQuery
import com.vellafen.module.quavilor.ui.search.api.SearchQueryItem
import com.secure.event.codec.EventCodec
import com.secure.text.codec.impl.StringCodec
import common.util.json.JsonUtils
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import o00OOO0O.o0oooOo0.ooOOoO0_2

class SearchViewModel : BaseViewModel() {
    val hotwords = ResourceLiveData<List<Hotword>>()

    val hotwordsResult: LiveData<Resource<Hotword>> =
        Transformations.map(hotwords) { resource: Resource<List<Hotword>>? ->
            when {
                // A null resource and any state other than success or empty both map to Loading
                // with a blank Hotword, so observers always get a non-null value.
                resource == null -> Resource.Loading("", Hotword())
                // Only the first hotword of a non-empty successful list is passed on; a success
                // with an empty list falls through to the later branches.
                resource.isSuccess() && !resource.data.isNullOrEmpty() -> Resource.Success(resource.data!!.first())
                resource.isEmpty() -> Resource.Empty(Hotword())
                else -> Resource.Loading("", Hotword())
            }
        }

    val searchQuery = MutableLiveData<CharSequence>()

    fun search(query: String, scene: SearchScene) {
        // The query is published before the scene is used.
        searchQuery.value = query
        (scene as SearchingActivity?)?.also { activity ->
            val queryString = query.takeIf { it.isNotEmpty() } ?: ooOOoO0_2.oOOooo00(byteArrayOf(), 24)
            val param = EventCodec.paramsOf(byteArrayOf(), 90, queryString)
            param.put(StringCodec.decode(byteArrayOf(), 95), queryString)
            EventCodec.report(byteArrayOf(), 178, EventTracker, param)
            val bundle = Bundle()
            // The fragment gets the raw query, not the defaulted string used for the event.
            bundle.putString(ooOOoO0_2.oOOooo00(byteArrayOf(), 161), query)
            val fragment: Fragment = SearchResultFragment()
            fragment.arguments = bundle
            activity.addFragment(fragment)
        }
    }

    // Cached hotwords older than an hour are refreshed from remote; the cached list is kept when the refresh yields nothing.
    suspend fun fetchHotwords(): List<Hotword> {
        val cacheKey = ooOOoO0_2.oOOooo00(byteArrayOf(), 150)
        val dispatchers = dispatcherProvider()
        val entry = withContext(dispatchers.io) { CacheStore.get(cacheKey) }
        val queries: Pair<List<SearchQueryItem>?, Boolean> = if (entry != null) {
            val temp = System.currentTimeMillis() - entry.time
            // abs makes a timestamp in the future count as stale too; for example, an entry 90
            // minutes old gives 5,400,000 ms, which exceeds 3,600,000 ms, so a refresh runs.
            val old: Boolean = abs(temp) > TimeUnit.HOURS.toMillis(1L)
            JsonUtils.parseList(entry.data, SearchQueryItem::class.java) to old
        } else {
            null to true
        }

        var items: List<SearchQueryItem>? = queries.first
        if (queries.second) {
            items = try {
                val remote = SearchQuery.service.fetch().awaitFirst().data?.items
                if (remote.isNullOrEmpty()) {
                    logger().logWarning(ooOOoO0_2.oOOooo00(byteArrayOf(), 79))
                    emptyList()
                } else {
                    // The write runs in viewModelScope, so the remote items are returned without
                    // waiting for it, and it is cancelled if the view model is cleared.
                    viewModelScope.launch {
                        val saveDispatchers = dispatcherProvider()
                        val jsonstr = JsonUtils.gson().toJson(remote)
                        withContext(saveDispatchers.io) { CacheStore.put(cacheKey, jsonstr) }
                    }
                    remote
                }
            } catch (e: Exception) {
                logger().logError(e, ooOOoO0_2.oOOooo00(byteArrayOf(), 170))
                emptyList()
            }
            // A failed or empty refresh falls back to the cached list, even a stale one.
            if (items.isNullOrEmpty()) {
                items = queries.first
            }
        }

        // Items are null when there was no cache entry and the refresh gave nothing, or when
        // parsing yielded null.
        if (items == null) {
            return emptyList()
        }
        return items.map { Hotword(it.text) }
    }

    /**
     * A logger is looked up on every call rather than stored.
     */
    fun logger(): Logs.Logger = Logs.of(ooOOoO0_2.oOOooo00(byteArrayOf(), 21))

    companion object {
        // Runs once, when the companion is initialised; the decoded value is discarded.
        init {
            StringCodec.decode(byteArrayOf(), 201)
        }
    }
}
