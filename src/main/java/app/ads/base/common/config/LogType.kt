package app.ads.base.common.config

/** Log channels of the ad layer. */
enum class LogType {
    AD
}
