// kotlin.jvm.internal.Intrinsics under its obfuscated name, for the Java callers: the null checks
// of parameters (ooOOoO0) and expression values (oOo000oo), and string concatenation (oo00o000).
package oOo000Oo.oo00o000.oOOo0OO0;

import kotlin.jvm.internal.Intrinsics;

public final class o0oo0ooo {
    private o0oo0ooo() {
    }

    public static void ooOOoO0(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void oOo000oo(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void o00OOO0O(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String oo00o000(String self, Object other) {
        return self + other;
    }
}
