package com.app.weather.module.data.bean.weather.detail

/** The weather of a city as the weather page shows it; [shareImgUrl] is the picture of its share card. */
class WeatherInfo(
    val cityName: String? = null,
    val temperature: String? = null,
    val skycon: String? = null,
    val shareImgUrl: String? = null
)
