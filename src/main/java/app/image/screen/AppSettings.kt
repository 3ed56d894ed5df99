package app.image.screen

import androidx.lifecycle.MutableLiveData
import app.adapt.model.ApiResult
import base.text.style.size.FontSizeManager

/** Display settings of the article page: [textZoomLiveData] carries the current text size level. */
class AppSettings private constructor() {

    val textZoomLiveData = MutableLiveData(ApiResult(0, null, FontSizeManager.current().level))

    companion object {
        private val shared by lazy { AppSettings() }

        @JvmStatic
        fun getInstance(): AppSettings = shared
    }
}
