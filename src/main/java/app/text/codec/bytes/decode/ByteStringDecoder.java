// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package app.text.codec.bytes.decode;

public final class ByteStringDecoder {
    public static String decode(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decode(bytes, key);
    }
}
