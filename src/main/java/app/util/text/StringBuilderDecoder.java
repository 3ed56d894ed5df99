package app.util.text;

/** Java callers' name for the helpers in app.util.outline.StringBuilderDecoder. */
public final class StringBuilderDecoder {
    public static final class Analytics {
        public static String decodeMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
            return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
        }

        public static String decodeMessageAlt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
        }
    }
}
