// Stand-in for the vimedia ad SDK's start options (the ad SDK is not served): which configs the
// SDK loads on its own at start.
package app.remote.config.core.holder.options

class ConfigOptions {
    var adEnabled: Boolean = true
    var mmEnabled: Boolean = true
    var gameEnabled: Boolean = true
    var xyxEnabled: Boolean = true
}
