// Decoder of the rule records' encoded paths. The encoding is not in the first commit: as the other
// missing decoders, it hands its input back unchanged.
package app.core.codec

object TextCodec {
    fun decode(text: String): String = text
}
