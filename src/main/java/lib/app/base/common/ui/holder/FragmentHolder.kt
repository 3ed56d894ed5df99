package lib.app.base.common.ui.holder

/**
 * Hands values (a fragment to host, page parameters, flags) from the page that starts another
 * page to that page, by key, through the shared [instance]. The route managers that other packages
 * name are this holder.
 */
class FragmentHolder(@Suppress("UNUSED_PARAMETER") owner: Any? = null) {

    private val values = HashMap<String, Any?>()

    operator fun set(key: String, value: Any?) {
        synchronized(values) { values[key] = value }
    }

    fun put(key: String, value: Any?) = set(key, value)

    fun register(key: String, value: Any?) = set(key, value)

    operator fun get(key: String): Any? = synchronized(values) { values[key] }

    fun load(key: String): Any? = get(key)

    fun query(key: String): Any? = get(key)

    fun getRoute(key: String): Any? = get(key)

    companion object {
        /** The shared holder; callers may replace it. */
        @get:JvmName("sharedHolder")
        @set:JvmName("setSharedHolder")
        var instance: FragmentHolder = FragmentHolder()

        @JvmStatic
        fun getInstance(): FragmentHolder = instance

        @JvmStatic
        fun getManager(): FragmentHolder = instance
    }
}
