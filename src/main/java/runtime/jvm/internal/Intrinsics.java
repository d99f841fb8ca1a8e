package runtime.jvm.internal;

/** Null checks and string joining that compiled Kotlin code calls. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Fails with a NullPointerException naming the parameter when {@code value} is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** Fails with a NullPointerException naming the expression when {@code value} is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** {@code self + other}, with "null" for a null side. */
    public static String stringPlus(String self, Object other) {
        return self + other;
    }
}
