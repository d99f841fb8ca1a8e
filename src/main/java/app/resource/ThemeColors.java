/*
 * Two static int fields shared across the process. They stay 0 until some code assigns them.
 */
package app.resource;

public class ThemeColors {

    public static int primary;
    public static int accent;
}
