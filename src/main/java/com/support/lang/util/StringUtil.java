package com.support.lang.util;

import common.text.Decoder;

/** String joins the city picker builds its query arguments with. */
public final class StringUtil {

    private StringUtil() {
    }

    /** The value's text followed by the suffix. */
    public static String concat(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }

    /** Appends the decoded (hidden) string to the builder and gives the whole text. */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(Decoder.decode(bytes, key)).toString();
    }
}
