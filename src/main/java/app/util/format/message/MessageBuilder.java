package app.util.format.message;

/** Java callers' name for app.util.outline.StringBuilderDecoder.appendDecoded (hidden text plus a value). */
public final class MessageBuilder {
    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
    }

    public static String composeMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder, value);
    }
}
