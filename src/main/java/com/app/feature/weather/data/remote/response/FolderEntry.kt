package com.app.feature.weather.data.remote.response

import com.google.gson.annotations.SerializedName

/** One day of the dressing (穿衣) life index of the daily forecast: the day, its level and its words. */
class FolderEntry {
    @SerializedName("date")
    var date: String? = null

    @SerializedName("index")
    var index: String? = null

    @SerializedName("desc")
    var desc: String? = null
}
