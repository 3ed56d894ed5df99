// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package app.text.plain.decoder;

public final class TextDecoder {
    public static String decodeText(byte[] bytes, int key) {
        return strings.cipher.StringDecoder.decodeText(bytes, key);
    }
}
