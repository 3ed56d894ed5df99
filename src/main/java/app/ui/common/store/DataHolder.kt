package app.ui.common.store

/** Hands objects from the code that opens a dialog to the dialog, by key (one shared holder). */
class DataHolder {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance: DataHolder? = null
    }
}
