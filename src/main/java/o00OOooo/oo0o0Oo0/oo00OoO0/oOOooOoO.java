package o00OOooo.oo0o0Oo0.oo00OoO0;

import androidx.room.util.StringUtil;

/** SQL text helpers of the generated code. */
public final class oOOooOoO {

    private oOOooOoO() {
    }

    /** Appends {@code count} comma-separated {@code ?} placeholders to {@code builder}. */
    public static void oooOOOO0(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
