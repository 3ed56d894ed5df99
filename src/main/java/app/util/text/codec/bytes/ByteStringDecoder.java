// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package app.util.text.codec.bytes;

public final class ByteStringDecoder {
    public static String decode(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decode(bytes, key);
    }

    public static String decodeBytes(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decodeBytes(bytes, key);
    }

    public static String decodeString(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decodeString(bytes, key);
    }
}
