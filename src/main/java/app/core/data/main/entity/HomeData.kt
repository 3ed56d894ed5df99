package app.core.data.main.entity

import app.core.feature.item.HomeItem

/**
 * What the Wi-Fi home page shows: the banner functions, the hot function grid and the Wi-Fi status
 * card ([status] is one of the `WifiStatus` values).
 */
data class HomeData(
    val bannerList: List<HomeItem>?,
    val hotList: List<HomeItem>?,
    val status: Int,
)
