// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package common.codec.strings.bytes;

public final class ByteStringDecoder {
    public static String decodeBytes(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decodeBytes(bytes, key);
    }
}
