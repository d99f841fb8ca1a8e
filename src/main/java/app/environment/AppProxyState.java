package app.environment;

/**
 * The values {@link AppProxy} answers with. Kept in Java so that Kotlin callers can read each one
 * both as a property ({@code proxy.lsn}, {@code proxy.isLaunchAllowed}) and through its getter
 * ({@code proxy.getLsn()}, {@code proxy.isLaunchAllowed()}), as the app's code does.
 */
public abstract class AppProxyState {
    private volatile String appId = "";
    private volatile String projectId = "";
    private volatile String channel = "";
    private volatile String lsn = "";
    private volatile String oaid = "";

    public String getAppId() {
        return appId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getChannel() {
        return channel;
    }

    /** The licence serial number of this install. */
    public String getLsn() {
        return lsn;
    }

    /** The advertising id; empty while no OAID service has answered. */
    public String getOaid() {
        return oaid;
    }

    /** The key the app was built with. */
    public abstract String getAppKey();

    /** The device id sent with requests. */
    public abstract String getDeviceId();

    /** The version of the installed app, sent with feed requests. */
    public abstract String getBuildInfo();

    /** {@link #getBuildInfo()}, read once. */
    public abstract String getLazyBuildInfo();

    /** Whether the proxy has been started (the user agreed and the start-up ran). */
    public abstract boolean isInitialized();

    /** Whether the app may run in full: the proxy is started and the launch check has passed. */
    public abstract boolean isLaunchAllowed();
}
