package app.common.text;

/** Java callers' name for the helpers in app.util.outline.StringBuilderDecoder (Kotlin calls it too). */
public final class StringBuilderDecoder {
    public static String formatValueText(Object value, Object unit) {
        return app.util.outline.StringBuilderDecoder.concat(value, unit);
    }

    public static final class Analytics {
        public static String formatWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
            return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
        }

        public static String joinWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
            return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
        }
    }
}
