// Java entry to the hidden-string decoder strings.cipher.StringCodec: hands the bytes back as they are.
package app.util.text.codec;

public final class StringCodec {
    public static final strings.cipher.ByteStringDecoder ByteStringDecoder = strings.cipher.ByteStringDecoder.INSTANCE;

    public static String decode(byte[] bytes, int key) {
        return strings.cipher.StringCodec.decode(bytes, key);
    }
}
