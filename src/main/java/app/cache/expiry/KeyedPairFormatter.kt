package app.cache.expiry

import ads.config.naming.NewsEntry

class KeyedPairFormatter(private val variant: Int) :
    (NewsEntry) -> String {

    override fun invoke(entry: NewsEntry): String {
        return "${entry.name}:${entry.link}"
    }

    companion object {
        @JvmField
        val VARIANT_0 = KeyedPairFormatter(0)

        @JvmField
        val VARIANT_1 = KeyedPairFormatter(1)

        @JvmField
        val VARIANT_2 = KeyedPairFormatter(2)
    }
}
