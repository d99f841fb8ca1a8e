/*
 * Generic interface with no methods, so implementing it only adds the type and its parameter T to
 * a class.
 */
package app.ui.callback;

public interface Marker<T> {
}
