/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package config;

public interface ConfigCallback {
}
