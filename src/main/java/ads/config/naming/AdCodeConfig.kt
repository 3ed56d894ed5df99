/*
 * Gson data holder for six ad-related string fields, each bound to its JSON key. Every field
 * starts empty, so a missing key leaves an empty string rather than null.
 */
package ads.config.naming

class AdCodeConfig {
    @com.google.gson.annotations.SerializedName("interstitialCodeId") private var interstitialCodeId: String = ""
    @com.google.gson.annotations.SerializedName("preAdCodeId") private var preAdCodeId: String = ""
    @com.google.gson.annotations.SerializedName("excitingAdCodeId") private var excitingAdCodeId: String = ""
    @com.google.gson.annotations.SerializedName("bannerCodeId") private var bannerCodeId: String = ""
    @com.google.gson.annotations.SerializedName("minAdCodeId") private var minAdCodeId: String = ""
    /**
     * The JSON key is "sdkAppid" with a lowercase i, so it differs from the property name.
     */
    @com.google.gson.annotations.SerializedName("sdkAppid") private var sdkAppId: String = ""
}
