// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package app.AdConfig.text.codec;

public final class StringDecoder {
    public static final strings.cipher.StringDecoder ByteStringDecoder = strings.cipher.StringDecoder.INSTANCE;
}
