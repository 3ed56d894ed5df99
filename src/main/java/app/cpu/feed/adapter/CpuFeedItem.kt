package app.cpu.feed.adapter

import android.view.View
import app.feed.ui.Article
import com.baidu.mobads.sdk.api.IBasicCPUData
import o00OOO0O.oooo0OOO.oo00o000.ooO00ooO

class CpuFeedItem : Article() {
    lateinit var cpuData: IBasicCPUData
    var contentUrl: String = ""
    var clickCallback: ooO00ooO<View>? = null
}
