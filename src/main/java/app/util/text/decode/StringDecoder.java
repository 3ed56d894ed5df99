// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package app.util.text.decode;

public final class StringDecoder {
    public static final strings.cipher.StringDecoder ByteStringDecoder = strings.cipher.StringDecoder.INSTANCE;

    public static String decodeString(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decodeString(bytes, key);
    }
}
