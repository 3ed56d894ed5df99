/*
 * Holds NamedAction members under an id and a name, and a null members list is kept apart from an
 * empty one.
 */
package app.data.remote.model

import cipher.strings.StringDecoder
import com.text.builder.StringBuilderDecoder

data class NamedGroup(
    val groupId: String,
    val groupName: String,
    val members: List<NamedAction>?
) {
    /**
     * members is appended through List.toString, which calls each NamedAction.toString, or as the
     * text null when the list is absent.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 51)).append(groupId)
            .append(StringDecoder.decodeString(byteArrayOf(), 229))
            .append(groupName)
            .append(StringDecoder.decodeString(byteArrayOf(), 124)).append(members)
        return StringBuilderDecoder.Analytics.appendDecoded(byteArrayOf(-128), 169, builder)
    }
}
