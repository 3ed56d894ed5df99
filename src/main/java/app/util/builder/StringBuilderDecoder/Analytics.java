package app.util.builder.StringBuilderDecoder;

/** Java callers' name for the helpers in app.util.outline.StringBuilderDecoder. */
public final class Analytics {
    public static String decodeAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder);
    }
}
