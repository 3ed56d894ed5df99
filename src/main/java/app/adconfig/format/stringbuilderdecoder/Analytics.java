package app.adconfig.format.stringbuilderdecoder;

/** Java callers' name for the helpers in app.util.outline.StringBuilderDecoder. */
public final class Analytics {
    public static String formatWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
    }

    public static String joinWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
    }
}
