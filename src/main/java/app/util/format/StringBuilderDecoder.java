package app.util.format;

/** Java callers' name for the helpers in app.util.outline.StringBuilderDecoder (Kotlin calls it too). */
public final class StringBuilderDecoder {
    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder);
    }

    public static final class Analytics {
        public static String describeMismatch(byte[] bytes, int key, StringBuilder builder, Object value) {
            return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
        }

        public static String describeMismatchAlt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
        }
    }
}
