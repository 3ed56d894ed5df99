// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package lib.text;

public final class StringDecoder {
    public static String decodeString(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decodeString(bytes, key);
    }
}
