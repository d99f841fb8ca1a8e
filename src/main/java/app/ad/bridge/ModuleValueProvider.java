/*
 * Supplies the FeedHost stored in a ChannelDescriptor's payload field, reading it on each get call
 * for AppComponent.
 */
package app.ad.bridge;

import java.util.Objects;

import app.base.ad.core.common.host.FeedHost;
import app.util.ad.core.text.StringDecoder;
import inject.core.Provider;

public final class ModuleValueProvider implements Provider<FeedHost> {
    public final ChannelDescriptor moduleHolder;

    public ModuleValueProvider(ChannelDescriptor mediationProvider) {
        this.moduleHolder = mediationProvider;
    }

    @Override
    public FeedHost get() {
        FeedHost host = this.moduleHolder.payload;
        // A null payload throws NullPointerException with a StringDecoder message rather than
        // passing null into the ViewModelFactory.
        Objects.requireNonNull(host, StringDecoder.decode(new byte[]{}, 19));
        return host;
    }
}
