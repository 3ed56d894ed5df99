/*
 * An Article that carries the SDK data item, its click URL and an optional click callback.
 */
package app.cpu.feed.adapter

import android.view.View
import app.feed.ui.Article
import com.baidu.mobads.sdk.api.IBasicCPUData
import androidx.core.util.Consumer

class CpuFeedItem : Article() {
    lateinit var cpuData: IBasicCPUData
    var contentUrl: String = ""
    var clickCallback: Consumer<View>? = null
}
