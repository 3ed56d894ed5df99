// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package app.util.text.codec;

public final class StringCodec {
    public static final strings.cipher.StringDecoder ByteStringDecoder = strings.cipher.StringDecoder.INSTANCE;

    public static String decode(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decode(bytes, key);
    }
}
