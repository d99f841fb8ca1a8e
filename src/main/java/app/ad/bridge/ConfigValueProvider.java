/*
 * Supplies the FeedHost held in the ScriptRequest's source field, reading it again on every get
 * call.
 */
package app.ad.bridge;

import java.util.Objects;

import app.base.ad.core.common.host.FeedHost;
import app.util.ad.core.text.StringDecoder;
import inject.core.Provider;

public final class ConfigValueProvider implements Provider<FeedHost> {
    public final ScriptRequest moduleHolder;

    public ConfigValueProvider(ScriptRequest scriptRequest) {
        this.moduleHolder = scriptRequest;
    }

    @Override
    public FeedHost get() {
        FeedHost host = this.moduleHolder.source;
        // A null source throws NullPointerException, with a message produced by StringDecoder,
        // instead of handing null on to BundleProvider.
        Objects.requireNonNull(host, StringDecoder.decode(new byte[]{}, 123));
        return host;
    }
}
