// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package shared.util.codec.strings;

public final class StringCodec {
    public static String decode(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decode(bytes, key);
    }
}
