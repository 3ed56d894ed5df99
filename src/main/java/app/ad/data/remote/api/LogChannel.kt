package app.ad.data.remote.api

/** Log channels of the ad-config code (logging: app.ad.data.remote.log). */
enum class LogChannel { MAIN }
