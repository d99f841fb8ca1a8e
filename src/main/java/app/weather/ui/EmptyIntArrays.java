/*
 * Provides one shared zero-length int array that callers can reuse.
 */
package app.weather.ui;

public final class EmptyIntArrays {
    public static final int[] EMPTY = new int[0];
}
