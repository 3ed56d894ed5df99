package ads.config.naming

// The value the list filter stored for [key] (see ListMapBase.fillMap), null when it has none.
internal fun ProviderConfig.lookup(key: String): String? = cache[key]
