package app.job.runner

/**
 * Ad names as the flows give them, and the slot tags they stand for (ad.flow.viewmodel.AdFlowLauncher looks the
 * tag of a flow step's ad name up here). A name with no alias is its own tag.
 */
object AliasTable {
    private val aliases = HashMap<String, String>()

    @JvmStatic
    fun register(name: String, tag: String) {
        synchronized(aliases) { aliases[name] = tag }
    }

    @JvmStatic
    fun lookup(name: String): String = synchronized(aliases) { aliases[name] } ?: name
}
