package o0OOOoo0.oo0O000O.oO0Oo00;

/** Null checks and string joins for the app's Java code. */
public final class oO00OOoo {

    private oO00OOoo() {
    }

    /** Throws a NullPointerException naming {@code name} when {@code value} is null. */
    public static void o0OOo0oo(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** {@code first} followed by {@code second}, each written as {@code String.valueOf} writes it. */
    public static String O0(String first, Object second) {
        return String.valueOf(first) + second;
    }
}
