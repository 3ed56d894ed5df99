package app.config

/** The app's shared settings holder; [floatStates] keeps the on/off state of each floating window by name. */
class Settings private constructor() {
    val floatStates: MutableMap<String, Boolean> = HashMap()

    companion object {
        private val holder by lazy { Settings() }

        @JvmStatic
        fun current(): Settings = holder
    }
}
