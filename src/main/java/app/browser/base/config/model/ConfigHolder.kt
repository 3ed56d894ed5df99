package app.browser.base.config.model

/** Holds the [AppConfig] the Application published at start-up, and its label. */
class ConfigHolder private constructor() {

    @Volatile
    var delegate: AppConfig? = null

    @Volatile
    var label: String = ""

    companion object {
        private val instance = ConfigHolder()

        fun getInstance(): ConfigHolder = instance
    }
}
