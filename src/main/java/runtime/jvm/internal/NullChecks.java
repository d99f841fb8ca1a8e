package runtime.jvm.internal;

/** Null checks of parameters. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Fails with a NullPointerException naming the parameter when {@code value} is null. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
