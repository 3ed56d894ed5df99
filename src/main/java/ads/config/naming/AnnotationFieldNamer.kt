/*
 * Gives Gson the JSON name for a field by translating the value of its SerializedName annotation
 * through a chain of lookups: a hash-prefiltered table, then KeyAliases, then three more tables.
 * The first non-null result is returned. When no annotation yields a name, the Java field name is
 * used. Translated names are xor-decoded from byte arrays on every call.
 */
package ads.config.naming

import ads.config.aliases.KeyAliases
import ads.support.strings.codec.xor.StringCodec
import com.google.gson.FieldNamingStrategy
import com.google.gson.annotations.SerializedName
import strings.runtime.TextCodec
import support.collections.arrays.views.ArrayViews
import java.lang.reflect.Field

class AnnotationFieldNamer : FieldNamingStrategy {
    override fun translateName(field: Field): String {
        // Only SerializedName annotations count. One whose value matches nothing does not end the
        // loop, and the annotation value itself is never returned.
        for (annotation in ArrayViews.asIterable(field.declaredAnnotations)) {
            if (annotation is SerializedName) {
                val key = annotation.value
                // the hash checks only pre-filter; the decoded key must still match exactly
                val name = when (key.hashCode()) {
                    97 -> if (key == StringCodec.decode(byteArrayOf(), 145)) decodeChained(byteArrayOf(), 12, 196) else null
                    98 -> if (key == StringCodec.decode(byteArrayOf(), 223)) decodeChained(byteArrayOf(), 10, 127) else null
                    99 -> if (key == StringCodec.decode(byteArrayOf(), 30)) decodeChained(byteArrayOf(), 9, 84) else null
                    100 -> if (key == TextCodec.decode(byteArrayOf(), 255)) decodeChained(byteArrayOf(), 10, 17) else null
                    else -> null
                } ?: KeyAliases.resolve(key)
                ?: when (key.hashCode()) {
                    // This table is reached only when both the first table and KeyAliases return
                    // null.
                    3459 -> if (key == TextCodec.decode(byteArrayOf(), 104)) decodeChained(byteArrayOf(), 8, 4) else null
                    3490 -> if (key == StringCodec.decode(byteArrayOf(), 234)) decodeChained(byteArrayOf(), 13, 77) else null
                    3521 -> if (key == StringCodec.decode(byteArrayOf(), 122)) decodeChained(byteArrayOf(), 8, 93) else null
                    else -> null
                }
                ?: when (key.hashCode()) {
                    3552 -> if (key == StringCodec.decode(byteArrayOf(), 10)) decodeChained(byteArrayOf(), 10, 122) else null
                    3583 -> if (key == TextCodec.decode(byteArrayOf(), 118)) decodeChained(byteArrayOf(), 6, 10) else null
                    else -> null
                }
                ?: when (key.hashCode()) {
                    3614 -> if (key == TextCodec.decode(byteArrayOf(), 220)) decodeChained(byteArrayOf(), 7, 232) else null
                    3645 -> if (key == TextCodec.decode(byteArrayOf(), 49)) decodeChained(byteArrayOf(), 8, 135) else null
                    else -> null
                }
                if (name != null) {
                    return name
                }
            }
        }
        return field.name
    }

    // Each byte from lastIndex down to 1 is xored with the byte before it, the first byte with the key.
    private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Walking downward matters because each byte is xored with its neighbour before that
        // neighbour changes. For example, [5, 3, 6] with lastIndex 2 and key 1 gives 6^3=5, then
        // 3^5=6, then 5^1=4, so [4, 6, 5]. The caller's array is changed in place.
        for (index in lastIndex downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
