// The config-state keys AppConfigHolder reads from the SDK facts (app.info.AppInfo): the ad config,
// the mini-game (min SDK) and game (target SDK) configs, and the MM (channel) config.
package app.cache.debug

import app.info.AppInfo

internal val AppInfo.buildNumber: Int get() = getAdConfig()
internal val AppInfo.minSdk: Int get() = getMinSdk()
internal val AppInfo.targetSdk: Int get() = getTargetSdk()
internal val AppInfo.revision: Int get() = getMmConfig()
