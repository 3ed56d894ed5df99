package com.app.weather.module.data.repository

import androidx.lifecycle.MutableLiveData
import com.app.base.lib.core.resource.Resource
import com.app.weather.module.data.bean.weather.detail.WeatherInfo

/** The weather loaded last, shared by the weather pages. */
object WeatherRepository {
    @JvmStatic
    val weatherLiveData = MutableLiveData<Resource<WeatherInfo>>()
}
