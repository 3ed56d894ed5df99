// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package app.common.state.ConnectingStateHolder;

public final class StringDecoder {
    public static final strings.cipher.StringDecoder ByteStringDecoder = strings.cipher.StringDecoder.INSTANCE;
}
