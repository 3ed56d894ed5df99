// Java entry to the hidden-string decoder strings.cipher.TextDecoder: hands the bytes back as they are.
package app.text.plain.decoder;

public final class TextDecoder {
    public static String decodeText(byte[] bytes, int key) {
        return strings.cipher.TextDecoder.decodeText(bytes, key);
    }
}
