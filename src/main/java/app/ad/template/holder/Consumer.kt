package app.ad.template.holder

import androidx.lifecycle.MutableLiveData
import api.base.ApiViewModel
import app.adapt.model.ApiResult
import app.news.impl.bootstrap.StringPoolInit
import app.share.model.Callback2
import app.share.model.KeyValue

/**
 * View model of the news pages (NewsMultiFragment, shared through the activity): the page's type and
 * category, the screen callbacks registered for that category, and the channel tabs loaded for it.
 * The news list pages of the tabs read the callbacks from here.
 */
class Consumer(val repository: StringPoolInit) : ApiViewModel() {
    var type: Int = 0
    var categoryId: String = ""

    @JvmField
    var callback: Callback2? = null

    val liveData = MutableLiveData<ApiResult<List<KeyValue>>>()
}
