/*
 * Builds a PageListFragment.ViewModelFactory on each get call by fetching a feed source, a session
 * and a host from its three providers, in that order, and passing them to the factory constructor.
 * It keeps no result itself; any reuse of the factory comes from a wrapper around this provider.
 */
package app.ad.bridge;

import app.base.ad.core.common.host.FeedHost;
import inject.core.Provider;

public final class BundleProvider implements Provider<PageListFragment.ViewModelFactory> {
    public final Provider<FeedRepository.FeedSource> settingsProvider;
    public final Provider<AdBridgeContracts.AdSession2> networkProvider;
    public final Provider<FeedHost> contextSource;

    public BundleProvider(Provider<FeedRepository.FeedSource> settingsProvider, Provider<AdBridgeContracts.AdSession2> networkProvider, Provider<FeedHost> contextSource) {
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.contextSource = contextSource;
    }

    @Override
    public PageListFragment.ViewModelFactory get() {
        // Under erasure the provider's value is cast to FeedSource here, so a provider of another
        // type passed in through a raw cast fails at this line with ClassCastException.
        FeedRepository.FeedSource feedSource = this.settingsProvider.get();
        AdBridgeContracts.AdSession2 session = this.networkProvider.get();
        FeedHost host = this.contextSource.get();
        PageListFragment.ViewModelFactory factory = new PageListFragment.ViewModelFactory(feedSource, session, host);
        return factory;
    }
}
