/*
 * Creates a DefaultConfigStore for the public Companion field whenever a subclass is constructed.
 */
package config;

import sdk.content.core.base.store.DefaultConfigStore;

public abstract class BaseBindingFragment {

    public ConfigStore Companion;

    public BaseBindingFragment() {
        Companion = new DefaultConfigStore();
    }
}
