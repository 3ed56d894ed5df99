package app.text.builder;

/** Java callers' name for the helpers in app.util.outline.StringBuilderDecoder. */
public final class StringBuilderDecoder {
    public static final class Analytics {
        public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
            return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
        }
    }
}
