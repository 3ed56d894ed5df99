package com.app.feature.weather.data.remote.response

import com.google.gson.annotations.SerializedName

/** One day of the car washing (洗车) life index of the daily forecast: the day, its level and its words. */
class ConnectingViewModel {
    @SerializedName("date")
    var date: String? = null

    @SerializedName("index")
    var index: String? = null

    @SerializedName("desc")
    var desc: String? = null
}
