package o00OOooo.oO0Oo00.oO00OOoo;

/**
 * The settings object an ad load request is given before it loads (ConfigApplyConsumer). Its callers only create
 * it with its defaults.
 */
public class o00ooo0o_2 {

    public o00ooo0o_2() {
    }
}
