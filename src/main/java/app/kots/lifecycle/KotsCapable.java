package app.kots.lifecycle;

/**
 * A page that can keep itself on top of the screen (shown over the lock screen and kept awake).
 * An ad's failure or close turns that off.
 */
public interface KotsCapable {

    /** Whether the page may keep itself on top. */
    boolean isKotsAllowed();

    void setKotsAllowed(boolean allowed);

    /** Turns the page's keep-on-top state on or off. */
    void setActive(boolean active);
}
