package app.main.feature.city.data.remote.hotcity.entity

/**
 * A hot city as the city picker's remote list gives it; HotCityEntity pairs it with whether it is the
 * located city. No code in the tree reads its fields.
 */
class HotData
