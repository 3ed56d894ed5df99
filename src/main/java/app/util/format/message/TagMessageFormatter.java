package app.util.format.message;

/** Java callers' name for app.util.outline.StringBuilderDecoder.appendDecoded (hidden text plus a tag). */
public final class TagMessageFormatter {
    public static String decodeWithTag(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, tag);
    }

    public static String buildWithTag(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, tag);
    }
}
