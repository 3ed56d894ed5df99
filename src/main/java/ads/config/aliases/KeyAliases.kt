package ads.config.aliases

/**
 * Long field names of the config beans' short json keys (ads.config.naming.AnnotationFieldNamer asks it for the
 * keys its own table does not know). A key with no alias gives null.
 */
object KeyAliases {
    private val aliases = HashMap<String, String>()

    @JvmStatic
    fun register(key: String, name: String) {
        synchronized(aliases) { aliases[key] = name }
    }

    @JvmStatic
    fun resolve(key: String): String? = synchronized(aliases) { aliases[key] }
}
