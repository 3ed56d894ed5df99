// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package app.text.decode.bytes;

public final class StringDecoder {
    public static final strings.cipher.StringDecoder ByteStringDecoder = strings.cipher.StringDecoder.INSTANCE;
}
