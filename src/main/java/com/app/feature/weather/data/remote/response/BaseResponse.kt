/*
 * Open generic base whose private primary string Gson fills from the primary key; subclasses
 * cannot reach it.
 */
package com.app.feature.weather.data.remote.response

import com.google.gson.annotations.SerializedName

open class BaseResponse<T>  {
    @SerializedName("primary")
     private var primary: String = ""

}
