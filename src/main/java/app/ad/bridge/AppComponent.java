/*
 * Wires a PageListFragment from a ChannelDescriptor and a Constants instance. RefreshConfig
 * provides the name, which feeds HotInputViewModel for the repository and NameProvider for a
 * ResultCallback. ItemProvider returns that callback as the session, and ModuleValueProvider reads
 * the host from the descriptor. BundleProvider joins repository, session and host into the
 * ViewModelFactory that attach places on the fragment.
 */
package app.ad.bridge;

import app.base.ad.core.common.host.FeedHost;
import di.cache.MemoizingProvider;
import inject.core.Provider;

public final class AppComponent extends AbstractAdPresenter {
    public Provider<String> nameProvider;
    public Provider<ArticleRepository> valueProvider;
    public Provider<ResultCallback> itemProvider;
    public Provider<AdBridgeContracts.AdSession2> fieldProvider;
    public Provider<FeedHost> moduleProvider;
    public Provider<PageListFragment.ViewModelFactory> bundleProvider;

    public AppComponent(ChannelDescriptor mediationProvider, Constants adPluginInitializer, AppComponentModule appComponentModule) {
        // The same RefreshConfig object serves both as the name provider and as the input of
        // HotInputViewModel.
        RefreshConfig instance = new RefreshConfig(mediationProvider);
        this.nameProvider = instance;
        Provider<ArticleRepository> orCreateProvider = new HotInputViewModel(instance);
        Object unset = MemoizingProvider.UNSET;
        if (!(orCreateProvider instanceof MemoizingProvider)) {
            orCreateProvider = new MemoizingProvider(orCreateProvider);
        }
        this.valueProvider = orCreateProvider;
        this.itemProvider = new NameProvider(this.nameProvider);
        // ItemProvider is raw, so this assignment is unchecked: its value is the ResultCallback
        // built by NameProvider, used as the session.
        Provider<AdBridgeContracts.AdSession2> orCreateProvider2 = new ItemProvider(adPluginInitializer, this.itemProvider);
        if (!(orCreateProvider2 instanceof MemoizingProvider)) {
            orCreateProvider2 = new MemoizingProvider(orCreateProvider2);
        }
        this.fieldProvider = orCreateProvider2;
        this.moduleProvider = new ModuleValueProvider(mediationProvider);
        // The raw cast hands the ArticleRepository provider to the FeedSource slot;
        // BundleProvider.get throws ClassCastException unless its value is also a FeedSource.
        Provider<PageListFragment.ViewModelFactory> orCreateProvider3 = new BundleProvider((Provider) this.valueProvider, this.fieldProvider, this.moduleProvider);
        if (!(orCreateProvider3 instanceof MemoizingProvider)) {
            orCreateProvider3 = new MemoizingProvider(orCreateProvider3);
        }
        this.bundleProvider = orCreateProvider3;
    }

    @Override
    public void attach(PageListFragment pageListFragment) {
        pageListFragment.factory = this.bundleProvider.get();
        pageListFragment.presenter = this.fieldProvider.get();
    }
}
