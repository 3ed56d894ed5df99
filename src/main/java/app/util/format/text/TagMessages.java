package app.util.format.text;

/** Java callers' name for the message helper in app.util.outline.StringBuilderDecoder. */
public final class TagMessages {
    public static String buildTagMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
    }

    public static String buildTagError(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
    }

    private TagMessages() {
    }
}
