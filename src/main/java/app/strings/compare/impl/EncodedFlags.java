package app.strings.compare.impl;

/**
 * Flag check of the article page observers: whether a state flag is set. The key bytes and
 * the number are the hidden-string part of the call and are not read.
 */
public final class EncodedFlags {
    private EncodedFlags() {
    }

    public static boolean matches(byte[] key, int seed, Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
