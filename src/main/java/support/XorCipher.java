// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package support;

public final class XorCipher {
    public static final class StringDecoder {
        public static String decode(byte[] bytes, int key) {
            return strings.cipher.StringDecoder.decode(bytes, key);
        }

        public static String decodeString(byte[] bytes, int key) {
            return strings.cipher.StringDecoder.decodeString(bytes, key);
        }
    }
}
