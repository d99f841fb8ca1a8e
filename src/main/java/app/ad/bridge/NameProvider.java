/*
 * Wraps the name from another provider in a new ResultCallback on every get call; nothing is
 * cached here, so any reuse depends on the wrapper around its consumer.
 */
package app.ad.bridge;

import inject.core.Provider;

public final class NameProvider implements Provider<ResultCallback> {
    public final Provider<String> nameProvider;

    public NameProvider(Provider<String> nameProvider) {
        this.nameProvider = nameProvider;
    }

    @Override
    public ResultCallback get() {
        String name = this.nameProvider.get();
        ResultCallback result = new ResultCallback(name);
        return result;
    }
}
