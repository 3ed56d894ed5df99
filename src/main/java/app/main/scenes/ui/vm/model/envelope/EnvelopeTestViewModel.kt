package app.main.scenes.ui.vm.model.envelope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.records.PriorityItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * Model of the red-envelope speed test (scene 19): for each app whose red envelopes the user grabs
 * (WeChat, Alipay, QQ, Douyin, Kuaishou) it measures how long the app's server takes to answer, in
 * milliseconds. A row's priority is its delay (-1 while none could be measured), its count its state
 * (1 measuring, 2 measured); [envelopeDetectProgress] is the share of the round's rows done, in percent.
 */
class EnvelopeTestViewModel : ViewModel() {

    /** Whether the device has a network (a failed row is measured again only then). */
    var NetState: Boolean = true

    /** The rows with their state, each time one of them changes. */
    val envelopeActiveChange = MutableLiveData<List<PriorityItem>>()

    /** Progress of the current round, 0..100. */
    val envelopeDetectProgress = MutableLiveData<Int>()

    /** How many rows the current round measures. */
    var detectCount: Int = 0

    /** When the current round started; a new value starts a new count of rows done. */
    var startTime: Long = 0L

    /** Whether the envelope tip has been shown. */
    var isEnvelopeShown: Boolean = false

    private var roundStart = -1L
    private var done = 0

    /** Measures row [index] of [list]: it shows as measuring, then with its delay (or as failed). */
    fun envelopeSceneStatus(list: List<PriorityItem>, index: Int) {
        val item = list.getOrNull(index) ?: return
        if (roundStart != startTime) {
            roundStart = startTime
            done = 0
        }
        val round = roundStart
        item.count = 1
        envelopeActiveChange.value = ArrayList(list)
        viewModelScope.launch {
            val delay = withContext(Dispatchers.IO) { measureDelay(item.path) }
            item.priority = delay
            item.count = 2
            envelopeActiveChange.value = ArrayList(list)
            if (round != roundStart) return@launch
            done++
            val total = if (detectCount > 0) detectCount else list.size
            envelopeDetectProgress.value = minOf(100, done * 100 / total)
        }
    }

    companion object {
        private const val TIMEOUT_MS = 5000

        /** Milliseconds until the server at [address] (a URL, or a host for http) answered; -1 if it did not. */
        @JvmStatic
        fun measureDelay(address: String): Int {
            if (address.isBlank()) return -1
            val url = if (address.contains("://")) address else "http://$address"
            val start = System.nanoTime()
            var connection: HttpURLConnection? = null
            return try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.instanceFollowRedirects = false
                connection.useCaches = false
                connection.responseCode
                ((System.nanoTime() - start) / 1_000_000L).toInt()
            } catch (e: Exception) {
                -1
            } finally {
                connection?.disconnect()
            }
        }
    }
}
