/*
 * Holds hot-city data together with a flag marking whether it is local.
 */
package app.hotcity.model

import app.main.feature.city.data.remote.hotcity.entity.HotData

data class HotCityEntity(
    val hotData: HotData,
    val isLocal: Boolean
)
