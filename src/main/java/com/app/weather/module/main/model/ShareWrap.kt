package com.app.weather.module.main.model

/** What the weather share card shows: the city, its temperature and the weather in words. */
class ShareWrap(
    val cityName: String,
    val temperature: String,
    val weather: String
)
