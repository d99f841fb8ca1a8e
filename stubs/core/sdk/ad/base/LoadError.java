// Stands in for the load-error type of the vimedia ad SDK, which no registry serves: the SDK's
// ADManager.IAdLoadedStatusChanged listener and ADParam.getLoadError() hand it to the app.
package core.sdk.ad.base;

/** Why an ad failed to load: a code, a message and optional detail and extra text. */
public class LoadError {
    private final String code;
    private final String message;
    private final String detail;
    private final String extra;

    public LoadError(String code, String message, String detail, String extra) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.extra = extra;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtra() {
        return extra;
    }

    /** One line for logs. */
    public String describe() {
        return "[" + code + "] " + message + (detail == null ? "" : " " + detail) + (extra == null ? "" : " " + extra);
    }
}
