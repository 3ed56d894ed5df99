package com.app.feature.weather.data.remote.response

import com.google.gson.annotations.SerializedName

open class SceneListenerTwentyFour<T>  {
    @SerializedName("primary")
     private var primary: String = ""

}
