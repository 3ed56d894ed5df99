// Stand-in for the vimedia ad SDK's start request (the ad SDK is not served): its options and an
// optional listener.
package app.remote.config.core.holder

import app.remote.config.core.holder.options.ConfigOptions

class InitCallback(val options: ConfigOptions, val listener: Any?)
