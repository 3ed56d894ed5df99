/*
 * Mutable settings holder whose defaults are an empty name, both flags false and no filter.
 */
package app.feature.cleaner.sync

import app.feature.cleaner.remote.response.PageRecord
import app.util.format.builder.StringBuilderDecoder
import protect.cipher.XorCipher

data class SyncOptions(
    var name: String = "",
    var enabled: Boolean = false,
    var filter: PageRecord? = null,
    var retry: Boolean = false
) {
    /**
     * Replaces the data class toString by joining decoded labels with each property in declaration
     * order; a null filter is appended as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(XorCipher.decode(byteArrayOf(), 232)).append(name)
            .append(XorCipher.decode(byteArrayOf(), 133)).append(enabled)
            .append(XorCipher.decode(byteArrayOf(), 183)).append(filter)
            .append(XorCipher.decode(byteArrayOf(), 88)).append(retry)
        return StringBuilderDecoder.appendAndBuild(byteArrayOf(), 166, builder)
    }
}
