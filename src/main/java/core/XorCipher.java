// Java entry to the hidden-string decoder strings.cipher.StringDecoder: hands the bytes back as they are.
package core;

public final class XorCipher {
    public static final strings.cipher.StringDecoder StringDecoder = strings.cipher.StringDecoder.INSTANCE;
}
