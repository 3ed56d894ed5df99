/*
 * Gson target for five nullable lists under comfort, dressing, carWashing, ultraviolet and
 * coldRisk. The private setters block writes from outside the class, Gson sets the backing fields
 * reflectively, and any key missing from the JSON leaves its list null.
 */
package com.app.feature.weather.data.remote.response

import com.google.gson.annotations.SerializedName

class AltJsonKey {
    @SerializedName("comfort")
    var comfort: List<AdConfig>? = null
        private set

    @SerializedName("dressing")
    var dressing: List<FolderEntry>? = null
        private set

    @SerializedName("carWashing")
    var carWashing: List<ConnectingViewModel>? = null
        private set

    @SerializedName("ultraviolet")
    var ultraviolet: List<UltravioletEntry>? = null
        private set

    @SerializedName("coldRisk")
    var coldRisk: List<NetworkCheckViewModel>? = null
        private set
}
