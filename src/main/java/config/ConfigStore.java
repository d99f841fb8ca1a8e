/*
 * Empty interface; DefaultConfigStore is assigned to it in BaseBindingFragment.
 */
package config;

public interface ConfigStore {
}
