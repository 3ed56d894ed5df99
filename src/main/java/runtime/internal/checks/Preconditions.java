package runtime.internal.checks;

/** Null checks and string joins the Java files use, as Kotlin's runtime does them. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void requireNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
