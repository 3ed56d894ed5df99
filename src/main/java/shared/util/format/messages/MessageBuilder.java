package shared.util.format.messages;

/**
 * Builds the message of a layout-tag mismatch: the hidden text (its decoder is missing, so the bytes
 * are taken unchanged) followed by the tag found.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String formatMismatch(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(new String(bytes)).append(tag).toString();
    }

    public static String formatMismatchFor(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return formatMismatch(bytes, key, builder, tag);
    }
}
